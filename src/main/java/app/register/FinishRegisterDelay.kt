/*
 * Handles the captcha step after the finish-register click for the register view model, choosing
 * its work by an integer branch. Branch 0 asks the captcha repository to load; any other branch
 * fetches a token and submits it. The top-level function wraps this in a lambda of the (scope,
 * continuation) shape that launch takes, and starts run on the continuation it is given.
 */
package app.register

import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterTwoViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import logging.DebugLogger

class FinishRegisterDelay(
    private val branch: Int,
    private val viewModel: StepRegisterTwoViewModel,
) {
    suspend fun run() {
        when (branch) {
            0 -> {
                viewModel.captchaRepository.load()
            }

            else -> {
                // The 200 ms pause always comes before the token fetch, so submission happens at
                // least that long after the coroutine starts.
                delay(200)
                viewModel.captchaRepository.fetchToken()
                    .onSuccess { token ->
                        viewModel.submitCaptcha(token)
                    }.onFailure { t ->
                        DebugLogger.error("<< - onFinishRegisterClick", t)
                        // A failed fetch is logged and still submits, with a fixed token string,
                        // so submitCaptcha runs whether the fetch succeeds or fails.
                        viewModel.submitCaptcha("failed_token")
                    }
            }
        }
    }
}

/**
 * [FinishRegisterDelay] as the block that launch takes, in the (view model, continuation, branch)
 * form of the bound handlers (ReferenceInvoke kind 16).
 */
fun FinishRegisterDelay(
    viewModel: StepRegisterTwoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    branch: Int
): (CoroutineScope, Continuation<Unit>) -> Any? = { _, continuation ->
    suspend { FinishRegisterDelay(branch, viewModel).run() }.startCoroutineUninterceptedOrReturn(continuation)
}
