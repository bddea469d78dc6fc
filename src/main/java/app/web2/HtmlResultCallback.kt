/*
 * Receives the body HTML that GameWebClient.onPageFinished fetches and turns it into client
 * callbacks. Every long enough result sets the payment and prize flags and may start the shared
 * document poll timer. On login pages it passes the view's context, and on expired or
 * invalid-session logins it reloads the start URL once per client.
 */
package app.web2

import android.webkit.ValueCallback
import android.webkit.WebView
import app.flow.FlowLimitOperator
import app.util3.containsAnyKeyword
import app.webflow.FlowUtils
import app.webview.DocumentPollTimer
import kotlinx.coroutines.launch

internal class HtmlResultCallback(
        private val client: GameWebClient,
        private val view: WebView,
        private val url: String?
) : ValueCallback<String> {

    override fun onReceiveValue(value: String) {
        val client = client
        val startUrl = client.startUrl
        // The value is JSON-encoded, so short results such as null or an empty string literal are
        // ignored.
        if (value.length > 30) {
            client.onNotPaymentPage(!value.containsAnyKeyword(client.paymentTexts))
            client.accountSource.invoke(value.containsAnyKeyword(client.prizeTexts))
            val scope = client.coroutineScope
            // The poll timer slot in FlowUtils is shared, so only the first qualifying page fills
            // it.
            if (client.webViewVersion >= 53 && FlowUtils.documentPollTimer == null) {
                FlowUtils.documentPollTimer = DocumentPollTimer(view, value)
                scope.launch(block = FlowLimitOperator(2, null, 6))
            }
            if (value.containsAnyKeyword(client.loginTexts)) {
                client.onContext.invoke(view.context)
                url?.let { formUrl ->
                    if (formUrl.startsWith("https://www.lottery.example/login?status=expired") ||
                            formUrl.startsWith("https://www.lottery.example/login?status=invalidsession")
                    ) {
                        // Session expired: reload the start page only once
                        if (startUrl.isNotEmpty() && !client.expiredRedirected) {
                            // Set before loading, so a second expired-login page in the same
                            // client does not reload again.
                            client.expiredRedirected = true
                            view.loadUrl(startUrl)
                        }
                    }
                }
            }
        }
    }
}
