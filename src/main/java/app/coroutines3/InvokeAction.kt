/*
 * Wraps a ScheduledAction as a plain function; both branches call target.invoke, so every kind
 * behaves alike.
 */
package app.coroutines3

import app.actions.ScheduledAction

/** Calls [target] when invoked. */
class InvokeAction(private val target: ScheduledAction, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> target.invoke()
            else -> target.invoke()
        }
    }
}
