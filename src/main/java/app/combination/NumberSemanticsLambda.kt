package app.combination

/**
 * EMPTY_SEMANTICS constants return Unit; every NUMBER_KEY returns the number text, so they serve
 * as item keys.
 */
enum class NumberSemanticsLambda : Function1<Any, Any> {
    EMPTY_SEMANTICS_1,
    EMPTY_SEMANTICS_2,
    NUMBER_KEY_1,
    NUMBER_KEY_2,
    NUMBER_KEY_3,
    NUMBER_KEY_4,
    NUMBER_KEY_5,
    NUMBER_KEY_6, ;

    companion object {
        /** A combination's number as text (a NUMBER_KEY's value), as the combination's announcement joins its numbers. */
        @JvmField
        val number: (Any?) -> CharSequence = { NUMBER_KEY_1.invoke(it as Any).toString() }

        /** The same for the combination's suns. */
        @JvmField
        val sun: (Any?) -> CharSequence = { NUMBER_KEY_2.invoke(it as Any).toString() }
    }

    override fun invoke(p1: Any): Any {
        when (this) {
            EMPTY_SEMANTICS_1, EMPTY_SEMANTICS_2 -> {
                return Unit
            }

            else -> {
                // p1 has to be a NumberCombination, or the cast throws.
                return (p1 as NumberCombination).number
            }
        }
    }
}
