/*
 * Runs coroutine work for the personal area view model, chosen by kind. A top-level wrapper makes
 * it a launch block that starts on the given continuation. Both kinds read the current UI state,
 * copy it with one field changed and store the copy back, so every other field is kept.
 */
package app.personalarea

import app.appconfig.AppConfigRules
import app.flow.CartApi
import es.valrelor.juegosonce.mobile.features.personalArea.ui.PersonalAreaViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PersonalAreaRefreshJob(private val viewModel: PersonalAreaViewModel, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // This cast throws ClassCastException when the view model's data source is not a
                // CartApi.
                val config = (viewModel.dataSource as CartApi).getAppConfig()
                val shouldEnable = AppConfigRules.isRegistroEnabled(config)
                // closedRegister is the negation of the rule result: a config that enables
                // registration leaves it open, and otherwise it is marked closed.
                viewModel.setUiState(viewModel.getUiState().copy(closedRegister = !shouldEnable))
            }
            else -> {
                // Waits 200 ms before hiding the login sheet. If the coroutine is cancelled during
                // the delay, the sheet flag is left unchanged.
                delay(200)
                viewModel.setUiState(viewModel.getUiState().copy(showLoginSheet = false))
            }
        }
    }
}

/**
 * [PersonalAreaRefreshJob] as the block that launch takes, in the (view model, continuation, kind)
 * form of the bound handlers (ReferenceInvoke kind 25).
 */
fun PersonalAreaRefreshJob(
    viewModel: PersonalAreaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    kind: Int
): (CoroutineScope, Continuation<Unit>) -> Any? = { _, continuation ->
    suspend { PersonalAreaRefreshJob(viewModel, kind).run() }.startCoroutineUninterceptedOrReturn(continuation)
}
