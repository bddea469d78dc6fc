/*
 * A no-argument callback that forwards one fixed tutorial or help event to the held
 * EventDispatcher each time it is invoked, with kind choosing the event.
 */
package app.passive.ui

import app.dispatch.EventDispatcher
import app.passive.tasks.CloseTutorial
import app.passive.tasks.FinishTutorial
import app.passive.tasks.OpenHelp
import app.passive.tasks.RecoverFirst
import app.passive.tasks.RecoverLast
import app.passive.tasks.RecoverNext
import app.passive.tasks.SkipTutorial

class PassiveEventDispatcher(
    private val callback: EventDispatcher,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Kinds 0 to 5 map to the listed events; any other value, negative ones included, sends
        // CloseTutorial.
        when (kind) {
            0 -> callback.invoke(OpenHelp.INSTANCE)
            1 -> callback.invoke(SkipTutorial.INSTANCE)
            2 -> callback.invoke(RecoverFirst.INSTANCE)
            3 -> callback.invoke(RecoverNext.INSTANCE)
            4 -> callback.invoke(RecoverLast.INSTANCE)
            5 -> callback.invoke(FinishTutorial.INSTANCE)
            else -> callback.invoke(CloseTutorial.INSTANCE)
        }
    }
}
