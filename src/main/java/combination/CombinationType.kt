/*
 * Gives a cell's kind as two values.
 */
package combination

/**
 * The kind of a cell of a combination: a main number or a sun. The multiple-bet screen switches on
 * it with these two branches only.
 */
enum class CombinationType {
    NUMBER,
    SUN;

    /**
     * BOLETUS returns NUMBER itself, so it matches NUMBER in every when or equality check.
     */
    companion object {
        /** A digit of a passive coupon's number (a boleto), as the passive view model names it: a number cell. */
        val BOLETUS: CombinationType get() = NUMBER
    }
}
