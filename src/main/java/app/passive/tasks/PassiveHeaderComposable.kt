/*
 * Holds the arguments of one DrawResultPanel call. When invoked with a composer, it calls
 * DrawResultPanel again with the same arguments. The flag argument p1 passed with the composer is
 * not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.passive.tasks

import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import components.ScreenNames
import kotlin.jvm.internal.Lambda
import passive.game.content.JackpotActionLambda

class PassiveHeaderComposable(
    private val count: Int,
    private val weight: Float,
    private val label: String,
    private val enabled: Boolean,
    private val onClick: JackpotActionLambda,
    private val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p0: Composer, p1: Int) {
        // Sets the lowest bit of the captured flags before passing them through
        // updateChangedFlags.
        val force = updateChangedFlags(flags or 1)
        ScreenNames.DrawResultPanel(this.count, this.weight, this.label, this.enabled, this.onClick, p0, force)
    }
}
