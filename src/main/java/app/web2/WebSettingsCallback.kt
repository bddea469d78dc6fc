/*
 * Final step of the setup chain: after Safe Browsing starts, it can apply zoom, viewport and DOM
 * storage settings with file and content access off, then passes the navigator to onReady.
 */
package app.web2

import android.webkit.ValueCallback
import android.webkit.WebView
import com.google.accompanist.web.WebViewNavigator

class WebSettingsCallback(
    private val applySettings: Boolean,
    private val webView: WebView,
    private val onReady: WebViewNavigatorCallback,
    private val navigator: WebViewNavigator
) : ValueCallback<Boolean> {

    override fun onReceiveValue(success: Boolean?) {
        if (applySettings) {
            webView.settings.setBuiltInZoomControls(true)
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true
            webView.settings.domStorageEnabled = true
            webView.settings.allowFileAccess = false
            webView.settings.allowContentAccess = false
        }
        // Runs whether or not settings were applied, and whatever value was reported.
        onReady(navigator)
    }
}
