/*
 * Drives cell drawing; StatusType below is the same enum under another name.
 */
package combination

/**
 * The state a number cell is drawn in: normal, being edited, or marked wrong.
 */
enum class CombinationStatus {
    NORMAL,
    EDITING,
    ERROR
}

/** The name the coupon booking gives to the cell state. */
typealias StatusType = CombinationStatus
