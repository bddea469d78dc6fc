package app.web2

import android.net.Uri
import android.webkit.ValueCallback
import es.valrelor.juegosonce.mobile.core.presentation.composables.webview.WebViewViewModel
import kotlinx.collections.immutable.persistentMapOf

/**
 * Builds a login URL and a bearer header once its value callback fires.
 */
class LoginCallback(
    private val viewModel: WebViewViewModel,
    private val onLoginResult: WebViewLoginCallback,
    private val url: String,
    private val token: String
) : ValueCallback<Boolean> {

    /**
     * The allowed value is ignored; login goes ahead either way.
     */
    override fun onReceiveValue(allowed: Boolean?) {
        val capturedUrl = url
        val capturedToken = token
        // An empty token still yields the header "Bearer " with nothing after it.
        val newHeaders = persistentMapOf("Authorization" to "Bearer $capturedToken")
        viewModel.sessionManager.refreshing = true
        // The target URL's own query and fragment characters are encoded, so they stay inside this
        // one parameter; its scheme and path go as they are.
        val loginUrl = "https://www.games-app.example/app-login?url=${Uri.encode(capturedUrl, ":/")}"
        onLoginResult(loginUrl, newHeaders)
    }
}

typealias WebViewLoginCallback = (String, nm.d_2<String, String>) -> Unit
