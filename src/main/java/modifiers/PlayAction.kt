/*
 * Wraps a stored play callback and its result as a no-argument click. Invoking it passes
 * selectedResult to goToPlay.
 */
package modifiers

/** A tap on a clickable result card: [goToPlay] gets the selected result. */
class PlayAction(
    private val goToPlay: Function1<*, *>,
    private val selectedResult: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (goToPlay as (Any?) -> Any?).invoke(selectedResult)
    }
}
