/*
 * Runs a suspend step after a game page has loaded, chosen by kind. The only step reads the page's
 * markup through script and passes it to a callback bound to this client and view.
 */
package app.coroutine

import android.webkit.WebView
import app.web2.GameWebClient
import app.webview.WebViewCallback
import kotlin.coroutines.Continuation

/**
 * Written from its caller (GameWebClient.onPageFinished): the merged suspend lambda over a finished
 * page, by [kind]. Kind 28: the page's HTML is read and handed to the client's hide-style callback
 * (WebViewCallback kind 1), which hides the page's header, footer and promotional blocks, and the
 * cart buttons on a cart page that shows the cart's classes.
 */
internal class MultiCaseCoroutine(
    private val view: WebView,
    private val client: GameWebClient,
    @Suppress("unused") private val url: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        // Kind 28 is the only case handled; any other kind throws IllegalStateException when
        // invoked, not at construction.
        when (kind) {
            // The call returns at once. Once evaluation ends, the WebView hands the script's
            // value, a JSON-encoded string of the inner HTML, to a new callback.
            28 -> view.evaluateJavascript(
                "(function() { return document.documentElement.innerHTML; })();",
                WebViewCallback(client, view)
            )
            else -> throw IllegalStateException("MultiCaseCoroutine kind $kind")
        }
    }
}
