/*
 * Forwards the fixed index together with each received NumberCombination to the
 * NumberSelectionHandler's invoke.
 */
package app.combination

import app.selection.NumberSelectionHandler

class SelectCombinationLambda(
    private val handler: NumberSelectionHandler,
    private val index: Int,
    private val kind: Int,
) : Function1<NumberCombination, Unit> {
    override fun invoke(p1: NumberCombination) {
        handler.invoke(index, p1)
    }
}
