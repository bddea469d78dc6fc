/*
 * On each invoke, first sets the shared Boolean state to false and then forwards index and the
 * received combination to callback.
 */
package app.combination

class ResetAndSelectLambda(
    private val state: f2.e1_2<Boolean>,
    private val callback: (Int, NumberCombination) -> Unit,
    private val index: Int,
    private val kind: Int,
) : Function1<NumberCombination, Unit> {
    override fun invoke(p1: NumberCombination) {
        state.value = false
        callback.invoke(index, p1)
    }
}
