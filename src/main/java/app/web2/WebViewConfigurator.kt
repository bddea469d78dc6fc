/*
 * Configures a WebView when called as a function: accessibility, JavaScript and user agent are set
 * at once, then an asynchronous chain through SafeBrowsingCallback and WebSettingsCallback ends by
 * calling onNavigate with the navigator.
 */
package app.web2

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.google.accompanist.web.WebViewNavigator

class WebViewConfigurator(
    private val hideFromAccessibility: Boolean,
    private val safeBrowsingWhitelist: List<String>,
    private val context: Context,
    private val applySettings: Boolean,
    private val onNavigate: (WebViewNavigator) -> Unit,
    private val navigator: WebViewNavigator
) : (WebView) -> Unit {

    override fun invoke(webview: WebView) {
        if (hideFromAccessibility) {
            webview.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        webview.settings.javaScriptEnabled = true
        // Appended to the current string, so each call on the same WebView adds another copy of
        // the suffix.
        webview.settings.userAgentString = webview.settings.userAgentString + " GamesApp/4.0.2"
        WebView.setSafeBrowsingWhitelist(
            safeBrowsingWhitelist,
            SafeBrowsingCallback(context, applySettings, webview, onNavigate, navigator)
        )
    }
}
