/*
 * On each invoke, calls callback(index) only if enabled was true at construction; otherwise it
 * does nothing.
 */
package app.combination

class ConditionalCallbackAction(
    private val index: Int,
    private val callback: (Int) -> Unit,
    private val enabled: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        if (enabled) {
            callback.invoke(index)
        }
    }
}
