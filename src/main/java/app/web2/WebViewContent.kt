/*
 * Packs the arguments of WebViewScreen into an object whose composable invoke draws that screen,
 * so the full set of values and callbacks can be built once and handed around as a single item.
 */
package app.web2

import androidx.compose.runtime.Composable
import es.valrelor.juegosonce.mobile.core.presentation.composables.webview.WebViewViewModel
import screens.WebViewScreen

/**
 * All 23 constructor values are fixed for the life of the instance; showing another url or using
 * other callbacks means building a new WebViewContent.
 */
class WebViewContent(
    private val viewModel: WebViewViewModel,
    private val url: String,
    private val enableJs: Boolean,
    private val showBackButton: Boolean,
    private val onBackClick: (Boolean) -> Unit,
    private val onUrlChanged: (String) -> Unit,
    private val onPageFinishedHandler: (String?, String?) -> Unit,
    private val onSubmit: (String) -> Unit,
    private val onError: () -> Unit,
    private val onLoad: (String) -> Unit,
    private val onSendEvent: (String) -> Unit,
    private val onTitle: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val onSelector: (String) -> Unit,
    private val onReload: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onCookie: () -> Unit,
    private val onScroll: (String) -> Unit,
    private val onLogin: () -> Unit,
    private val onToken: (String) -> Unit,
    private val onBack: () -> Unit,
    private val extra: () -> Unit,
    private val onClose: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Each property goes unchanged to the WebViewScreen parameter of the same name, so
        // renaming or adding a parameter there needs the matching change here.
        WebViewScreen(
            viewModel = viewModel,
            url = url,
            enableJs = enableJs,
            showBackButton = showBackButton,
            onBackClick = onBackClick,
            onUrlChanged = onUrlChanged,
            onPageFinishedHandler = onPageFinishedHandler,
            onSubmit = onSubmit,
            onError = onError,
            onLoad = onLoad,
            onSendEvent = onSendEvent,
            onTitle = onTitle,
            onDismiss = onDismiss,
            onSelector = onSelector,
            onReload = onReload,
            onRetry = onRetry,
            onCookie = onCookie,
            onScroll = onScroll,
            onLogin = onLogin,
            onToken = onToken,
            onBack = onBack,
            extra = extra,
            onClose = onClose
        )
    }
}
