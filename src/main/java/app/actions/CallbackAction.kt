/*
 * Wraps an EventDispatcher as a no-argument callback that dispatches OnPurchaseStarted.INSTANCE on
 * every invocation, whatever kind holds.
 */
package app.actions

import cart.OnPurchaseStarted
import app.dispatch.EventDispatcher

class CallbackAction(private val callback: EventDispatcher, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback.invoke(OnPurchaseStarted.INSTANCE)
            else -> callback.invoke(OnPurchaseStarted.INSTANCE)
        }
    }
}
