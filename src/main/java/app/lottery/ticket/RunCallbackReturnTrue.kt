/*
 * Wraps a ScheduledAction as a no-argument function that runs it and then returns true; both
 * variant branches do the same thing.
 */
package app.lottery.ticket

import app.actions.ScheduledAction
import kotlin.jvm.internal.Lambda

class RunCallbackReturnTrue(val callback: ScheduledAction, val variant: Int) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (variant) {
            0 -> {
                callback.invoke()
                true
            }

            else -> {
                callback.invoke()
                true
            }
        }
    }
}
