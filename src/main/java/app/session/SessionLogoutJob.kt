/*
 * Runs one of two session tasks, chosen by kind. Kind 0 logs out on the server and resets
 * sessionState to empty strings. Any other value runs a counter that ticks once a minute while the
 * user stays logged in.
 */
package app.session

import es.valrelor.juegosonce.mobile.features.personalArea.data.LogoutRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class SessionLogoutJob(
    private val kind: Int,
    private val viewModel: WalletSessionManager,
) {

    suspend fun run() {
        when (kind) {
            0 -> {
                viewModel.apiService.logout(
                    LogoutRequest(viewModel.getAccessToken(), viewModel.getRefreshToken())
                )
                delay(200)

                // Reset the session to an empty, unauthenticated state
                viewModel.sessionState.update { UserSessionState.create("", "", "") }
            }
            // Keep-alive loop: counts minutes while the user stays logged in
            else -> {
                delay(50)
                viewModel.retryCount = 0
                // The counter is published as 0 before the login check, so a logged-out user still
                // sees it reset.
                viewModel._restartCounter.value = viewModel.retryCount
                if (!viewModel.isLoggedIn()) return
                viewModel._restartCounter.value = viewModel.retryCount
                delay(60000)
                while (true) {
                    // Each minute adds one; at 55, 110 and so on, _isRefreshing is true for that
                    // tick only. The loop ends at the first tick after logout.
                    viewModel.retryCount++
                    viewModel._isRefreshing.value = viewModel.retryCount % 55 == 0
                    if (!viewModel.isLoggedIn()) return
                    viewModel._restartCounter.value = viewModel.retryCount
                    delay(60000)
                }
            }
        }
    }
}
