/*
 * Routes load results to a view model chosen by kind. Each value is cast to ConfigResult, so
 * anything else throws, and a result that is neither a success nor a failure is ignored. Kinds 1
 * and 4 hand a success to ResumeSuspendLambda on the main dispatcher. Kinds 3 and 5 write state on
 * the collecting context. Any other kind drops the value.
 */
package app.background

import app.balance.ConfigResult
import app.balance.ConfigSuccess
import app.balance.RequestFailureResult
import app.text.ResourceText
import app.text.StringResource
import app.ui.screens.UiState
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.forgottenPass.emailSent.EmailSentViewModel
import es.valrelor.juegosonce.mobile.features.forgottenPass.ui.ForgottenPassViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeSuccessViewModel
import es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * The collector of a view model's load results (each value a [ConfigResult]), as CoroutineTask
 * collects the loads with it; [kind] picks the view model:
 * - 1: [VelnolioViewModel]'s load: a success goes to its state on the main thread (ResumeSuspendLambda 1);
 * - 3: [EmailSentViewModel]'s resent mail: loading ends, with the unknown-error text after a failure
 *   (as its own send does);
 * - 4: [RechargeSuccessViewModel]'s balance after the recharge: a success goes to its state on the
 *   main thread (ResumeSuspendLambda 19);
 * - 5: [ForgottenPassViewModel]'s recovery request (ReferenceInvoke 8): loading ends; a success asks
 *   the screen to go to the sent-email route, a failure shows the error dialog with the unknown-error
 *   text (as the resend does).
 * Kinds 0 and 15 (the feed's and the web view's app events, MultiStateSuspendLambda 4 and 29) are not
 * written: those events and their handling are not in the tree.
 */
@Suppress("UNCHECKED_CAST")
class StateCollector(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // owner is cast for each kind, so a kind paired with the wrong view model throws
        // ClassCastException at the first value.
        when (kind) {
            1 -> {
                val result = value as ConfigResult
                if (result is ConfigSuccess) {
                    // withContext suspends the collector until the lambda finishes on the main
                    // thread, so the next result waits; a failure changes nothing here.
                    withContext(Dispatchers.Main, ResumeSuspendLambda(result, null, owner as VelnolioViewModel, 1) as suspend CoroutineScope.() -> Any?)
                }
            }
            3 -> {
                val result = value as ConfigResult
                val model = owner as EmailSentViewModel
                if (result is ConfigSuccess) {
                    // Loading becomes false and there is no error text: the resend went through.
                    model.uiState.value = UiState(false, null)
                } else if (result is RequestFailureResult) {
                    model.uiState.value = UiState(false, StringResource(R.string.commons_error_unknown))
                }
            }
            4 -> {
                val result = value as ConfigResult
                if (result is ConfigSuccess) {
                    // This follows the same path as kind 1, with lambda 19 for the recharge
                    // success view model.
                    withContext(Dispatchers.Main, ResumeSuspendLambda(result, null, owner as RechargeSuccessViewModel, 19) as suspend CoroutineScope.() -> Any?)
                }
            }
            5 -> {
                val result = value as ConfigResult
                val model = owner as ForgottenPassViewModel
                if (result is ConfigSuccess) {
                    // recoveryPassEmail set to true is the signal the screen turns into
                    // navigation; loading is cleared in the same copy, so both change in one
                    // update.
                    model.updateState(model.state.copy(loading = false, recoveryPassEmail = true))
                } else if (result is RequestFailureResult) {
                    // The dialog's title is a resource id and its message a ResourceText; both are
                    // set in one copy.
                    model.updateState(model.state.copy(loading = false, dialogTitle = R.string.commons_error_title,
                        dialogMessage = ResourceText(R.string.commons_error_unknown)))
                }
            }
        }
    }
}
