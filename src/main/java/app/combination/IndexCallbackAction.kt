/*
 * Calls callback with the fixed index on every invoke; kind only chooses what is returned.
 */
package app.combination

class IndexCallbackAction(
    private val callback: (Int) -> Unit,
    private val index: Int,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                callback.invoke(index)
                // Kind 0 returns true, while any other kind, for example 1, returns Unit.
                return true
            }

            else -> {
                callback.invoke(index)
                return Unit
            }
        }
    }
}
