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
