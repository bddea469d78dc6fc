/*
 * Runs the wrapped action, then returns true, the action's own result or Unit, depending on kind.
 */
package app.ui.compose

internal class DelegatingAction(private val kind: Int, private val action: (() -> Any?)?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            16, 17, 18, 27 -> {
                action!!()
                return true
            }
            21 -> return action!!()
            // Only kind 22 skips a null action.
            22 -> { action?.invoke(); return Unit}
            in 0..28 -> { action!!(); return Unit }
            else -> { action!!(); return true }
        }
    }
}
