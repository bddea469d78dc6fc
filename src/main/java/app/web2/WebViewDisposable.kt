/*
 * Cleanup run when the web view's effect is disposed: it reports disposal, cancels any session
 * refresh job, passes the wrapped onClear to sessionManager.refreshOrLaunch, and calls
 * onPromotionsPage when leaving the promotions page.
 */
package app.web2

import ui.compose.ActionWrapper
import androidx.compose.runtime.DisposableEffectResult
import app.ui.compose.BlockWrapper
import calvoro.ui2.CallbackWrapperLambda
import es.valrelor.juegosonce.mobile.core.presentation.composables.webview.WebViewViewModel

class WebViewDisposable(
    private val onDispose: (Boolean) -> Unit,
    private val viewModel: WebViewViewModel,
    private val url: String,
    private val onPromotionsPage: () -> Unit,
    private val onClear: () -> Unit
) : DisposableEffectResult {

    override fun dispose() {
        onDispose(true)
        viewModel.sessionManager.refreshJob?.cancel()
        val clearAction = ActionWrapper(21, onClear)
        viewModel.sessionManager.refreshOrLaunch(
            BlockWrapper(
                23,
                CallbackWrapperLambda(8, clearAction)
            )
        )
        // Exact string match: a trailing slash or a query, as in ".../promociones?x=1", skips the
        // call.
        if (url == "https://www.games-app.example/promociones") {
            onPromotionsPage()
        }
    }
}
