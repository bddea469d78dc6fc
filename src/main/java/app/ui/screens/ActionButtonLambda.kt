/*
 * Provides one composable lambda that picks its body by mode. Modes 0 and 1 wrap the callback in a
 * remembered CallbackAction with codes 10 and 12 and pass it to WelcomeBackground. Any other mode
 * hands the raw callback to ActionButton. The secondary constructor always picks mode 2.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import app.callbacks.CallbackAction
import app.welcome.WelcomeBackground
import app.widgets.ActionButton
import f2.O
import f2.b0
import f2.h
import f2.l0
import f2.p

internal class ActionButtonLambda(private val callback: () -> Unit, private val mode: Int) : Function2<Composer, Int, Unit> {

    // The first argument is not used; this form always shows the action button.
    constructor(changed: Int, callback: () -> Unit) : this(callback, 2)

    override operator fun invoke(composer: Composer, i: Int) {
        when (mode) {
            0 -> {
                // Only mode 0 builds a modifier, using SemanticsLambda(false), which passes 1.0f
                // to w_2.i.
                val modifier = y3.n_2.b(r2.q_2.a, false, SemanticsLambda(false))
                val composerImpl = composer as f2.u_2
                // remember(callback) { CallbackAction(10, callback) }
                composerImpl.b0(-242959263)
                val changed = composerImpl.h(callback)
                var onClick = composerImpl.O()
                // A new CallbackAction is made only when callback changed or nothing is stored
                // yet, so an unchanged callback keeps the same onClick instance across
                // recompositions.
                if (changed || onClick === f2.n_2.a) {
                    onClick = CallbackAction(10, callback)
                    composerImpl.l0(onClick)
                }
                composerImpl.p(false)
                WelcomeBackground(modifier, onClick as () -> Unit, null, composerImpl, 0, 4)
            }
            1 -> {
                val composerImpl = composer as f2.u_2
                // remember(callback) { CallbackAction(12, callback) }
                composerImpl.b0(-1036545897)
                val changed = composerImpl.h(callback)
                var onClick = composerImpl.O()
                if (changed || onClick === f2.n_2.a) {
                    onClick = CallbackAction(12, callback)
                    composerImpl.l0(onClick)
                }
                composerImpl.p(false)
                // Mode 1 passes no modifier and ends with 5 instead of mode 0's 4.
                WelcomeBackground(null, onClick as () -> Unit, null, composerImpl, 0, 5)
            }
            else -> {
                // The call passes f2.b_2.E(1) rather than the incoming i, so the caller's flags
                // are not forwarded.
                ActionButton(callback, composer, f2.b_2.E(1))
            }
        }
    }
}
