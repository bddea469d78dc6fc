/*
 * Second step of the WebView setup chain: once the allowlist call reports back, it starts Safe
 * Browsing and hands the rest to WebSettingsCallback.
 */
package app.web2

import android.content.Context
import android.webkit.ValueCallback
import android.webkit.WebView
import com.google.accompanist.web.WebViewNavigator

class SafeBrowsingCallback(
    private val context: Context,
    private val applySettings: Boolean,
    private val webView: WebView,
    private val onNavigatorReady: WebViewNavigatorCallback,
    private val navigator: WebViewNavigator
) : ValueCallback<Boolean> {
    /**
     * The reported value is not read, so false or null continues the chain too.
     */
    override fun onReceiveValue(success: Boolean?) {
        WebView.startSafeBrowsing(
            context,
            WebSettingsCallback(applySettings, webView, onNavigatorReady, navigator)
        )
    }
}

typealias WebViewNavigatorCallback = (WebViewNavigator) -> Unit
