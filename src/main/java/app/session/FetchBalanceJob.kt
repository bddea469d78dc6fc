/*
 * Runs one balance refresh for a session with a non-empty token by calling refreshAndRetry on
 * WalletSessionManager. It then cancels the manager's refreshJob. A 401 clears the session, sets
 * sessionExpired for 800 ms and calls onUnauthorized. A 403 whose mapped message names a transfer
 * block calls onTransferBlocked. Other failures report an ApiError and clear the session. Success
 * emits the balance on eventChannel, and anything thrown goes to connectivityErrorHandler.
 */
package app.session

import app.balance.ApiError
import app.balance.Balance as LoginCodeResultAction
import app.errors.HttpErrorMapper
import es.valrelor.juegosonce.mobile.core.data.user.GetBalanceResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FetchBalanceJob(
    private val scope: CoroutineScope,
    private val viewModel: WalletSessionManager,
    private val onUnauthorized: (() -> Unit)?,
    private val onTransferBlocked: (() -> Unit)?,
) {

    suspend operator fun invoke(session: UserSessionState) {
        // A length is never negative, so this returns only for an empty token, and no request is
        // made.
        if (session.token.length <= 0) return
        try {
            val response = viewModel.refreshAndRetry(RefreshSignal)
            // Cancels any pending refreshJob once a response arrives; the catch block does the
            // same when the call throws.
            viewModel.refreshJob?.cancel(null as CancellationException?)

            val message = response.message()
            val code = response.code()

            if (!response.isSuccessful) {
                when (code) {
                    401 -> {
                        viewModel.clearSession()
                        // The reset runs in the manager's coroutineScope, so sessionExpired stays
                        // true for 800 ms after this method has already returned.
                        viewModel.coroutineScope.launch {
                            viewModel.sessionExpired.value = true
                            delay(800L)
                            viewModel.sessionExpired.value = false
                        }
                        onUnauthorized?.invoke()
                        return
                    }
                    403 -> {
                        // Without an error body there is nothing to inspect
                        val errorBody = response.errorBody() ?: return
                        val errMsg = HttpErrorMapper.toApiError(code, errorBody).message
                        // A 403 whose message has neither marker leaves the when block and takes
                        // the generic path below, which reports the error and clears the session.
                        val isTransferBlocked =
                            errMsg.contains("AUTHORIZATION_ERROR_JACKPOT_TRANSFER") ||
                            errMsg.contains("AUTHORIZATION_ERROR_BALANCE_LIMIT_TRANSFER")
                        if (isTransferBlocked) {
                            onTransferBlocked?.invoke()
                            return
                        }
                    }
                }
                // Report a generic error for other codes (500, etc.)
                viewModel.connectivityErrorHandler.reportApiError(ApiError(code, message))
                viewModel.clearSession()
                return
            }

            // Success — emit the balance
            val bal = response.body() as GetBalanceResponse?
            if (bal != null) {
                viewModel.eventChannel.emit(
                    LoginCodeResultAction(bal.weeklyReload, bal.totalBalance)
                )
            }
        } catch (e: Throwable) {
            // Catching Throwable also catches CancellationException, so a cancelled refresh goes
            // to handleThrowable instead of being rethrown.
            viewModel.refreshJob?.cancel(null as CancellationException?)
            viewModel.connectivityErrorHandler.handleThrowable(e)
        }
    }
}
