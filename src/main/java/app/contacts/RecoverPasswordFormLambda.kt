/*
 * Forwards the captured recovery-screen values to RecoverPasswordScreens.recoverPasswordScreen
 * with the composer given at call time.
 */
package app.contacts

import app.dispatch.InputCallback
import app.dispatch.ReferenceInvoke
import app.recover.RecoverPasswordScreens
import app.actions.ScheduledAction
import app.text.UiText

/**
 * Each stored value is passed unchanged and in declaration order to recoverPasswordScreen.
 */
class RecoverPasswordFormLambda(
    val titleRes: Int?,
    val state: UiText?,
    val dniErrorRes: Int?,
    val emailErrorRes: Int?,
    val sendEnabled: Boolean,
    val onDniChange: InputCallback,
    val onEmailChange: InputCallback,
    val showDivider: Boolean,
    val sendAction: ReferenceInvoke,
    val cancelAction: () -> Any?,
    val formState: ScheduledAction,
    count: Int
) : (f2.o_2, Int) -> Unit {
    override fun invoke(composer: f2.o_2, changed: Int) {
        // flags comes from f2.b_2.E(1), not from changed, so each call passes the same value
        // whatever the caller supplied.
        val flags = f2.b_2.E(1)
        RecoverPasswordScreens.recoverPasswordScreen(
            titleRes,
            state,
            dniErrorRes,
            emailErrorRes,
            sendEnabled,
            onDniChange,
            onEmailChange,
            showDivider,
            sendAction,
            cancelAction,
            formState,
            composer,
            flags
        )
    }
}
