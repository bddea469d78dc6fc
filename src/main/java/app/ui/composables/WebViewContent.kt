package app.ui.composables

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState

/**
 * The web page of a web screen (accompanist's WebView with JavaScript and DOM storage on), with
 * [loadingContent] over it while a page loads. It reports its loads ([onLoadingChanged]), each URL
 * it opens ([onUrlChanged]), whether back can go through its history ([onBackEnabledChanged]),
 * and hands the links that are no web pages (tel:, mailto:, the app's own scheme) to
 * [onNavigate]; its navigator goes to [onNavigatorCreated] for the screen's back handling. The
 * page's other hooks (full screen, saved state, messages, result and detail pages, dismiss,
 * pending URL, the two actions, transfer) answer what the page reports through the app's own
 * bridge, which no page of this tree calls.
 */
@Composable
fun WebViewContent(
    url: String?,
    isPdf: Boolean,
    onBack: () -> Unit,
    onLoadingChanged: (Boolean) -> Unit,
    loadingContent: @Composable () -> Unit,
    onNavigatorCreated: (WebViewNavigator) -> Unit,
    onClose: () -> Unit,
    onFullScreenChanged: (Boolean) -> Unit,
    onUrlChanged: (String) -> Unit,
    onNavigate: (String) -> Unit,
    onRefresh: () -> Unit,
    onSavedStateChanged: (Boolean) -> Unit,
    onBackEnabledChanged: (Boolean) -> Unit,
    onMessage: (String) -> Unit,
    onResultShown: () -> Unit,
    onDetailShown: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    onPendingUrl: (String) -> Unit,
    onSecondaryAction: () -> Unit,
    onPrimaryAction: () -> Unit,
    openTransfer: () -> Unit,
) {
    val state = rememberWebViewState(url ?: "")
    val navigator = rememberWebViewNavigator()
    LaunchedEffect(navigator) { onNavigatorCreated(navigator) }
    LaunchedEffect(state.isLoading) {
        onLoadingChanged(state.isLoading)
        onBackEnabledChanged(!state.isLoading)
    }
    val client = remember {
        object : AccompanistWebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (url != null) {
                    onUrlChanged(url)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val link = request?.url ?: return false
                if (link.scheme == "http" || link.scheme == "https") {
                    return false
                }
                onNavigate(link.toString())
                return true
            }
        }
    }
    Box(Modifier.fillMaxSize()) {
        com.google.accompanist.web.WebView(
            state = state,
            modifier = Modifier.fillMaxSize(),
            navigator = navigator,
            onCreated = { webView ->
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
            },
            client = client,
        )
        if (state.isLoading && !isPdf) {
            loadingContent()
        }
    }
}
