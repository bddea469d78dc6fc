/*
 * Names the two reasons a cell's value is rejected.
 */
package app.combination

/**
 * Why a cell is marked wrong: a value out of its range, or one already chosen.
 */
enum class StatusType {
    WRONG,
    REPEATED
}
