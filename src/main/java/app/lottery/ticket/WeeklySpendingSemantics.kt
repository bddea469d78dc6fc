/*
 * Gives a weekly-spending element a fixed Spanish description and a click action labelled "Más
 * información" that runs onMoreInfo through RunCallbackReturnTrue.
 */
package app.lottery.ticket

import app.actions.ScheduledAction
import app.layout2.SemanticsModifiers
import app.layout2.SemanticsScope
import kotlin.jvm.internal.Lambda

class WeeklySpendingSemantics(val onMoreInfo: ScheduledAction, val variant: Int) :
    Lambda<Unit>(1), Function1<SemanticsScope, Unit> {
    override fun invoke(scope: SemanticsScope) {
        val receiver = scope
        when (variant) {
            0 -> {
                SemanticsModifiers.setContentDescription(
                    receiver,
                    "Más información sobre su gasto semanal"
                )
                // The variant only changes the number passed to RunCallbackReturnTrue, whose two
                // branches act alike, so both branches here have the same effect.
                SemanticsModifiers.onClick(
                    receiver,
                    "Más información",
                    RunCallbackReturnTrue(onMoreInfo, 0)
                )
            }

            else -> {
                SemanticsModifiers.setContentDescription(
                    receiver,
                    "Más información sobre su gasto semanal"
                )
                SemanticsModifiers.onClick(
                    receiver,
                    "Más información",
                    RunCallbackReturnTrue(onMoreInfo, 1)
                )
            }
        }
    }
}
