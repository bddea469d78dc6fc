/*
 * Holds a read-only coupon list that is always empty.
 */
package sueldazo

/** The coupons offered for the sueldazo game; a fresh model has no options. */
class SueldazoModel {
    val options: List<Any> = emptyList()
}
