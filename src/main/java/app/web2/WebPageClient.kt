/*
 * Tracks page loads for a WebView: a page start hides the view, and a finish cancels the load
 * timer, saves cookies, turns on DOM storage, shows the view again and passes onReadyCallback to
 * FlowUtils.observeWebView. Both coroutines run in the caller's scope.
 */
package app.web2

import android.graphics.Bitmap
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.FlowUtils

class WebPageClient(
    private val cookieManager: CookieManager,
    private val scope: CoroutineScope,
    private val onPageStartedCallback: WebViewPageStartedChange,
    private val onReadyCallback: WebViewReadyChange
) : WebViewClient() {

    private val onPageFinishedCallback: WebViewPageFinishedChange = { }

    // Reports a timeout unless the page finishes loading first
    private val timeoutJob: Job = scope.launch {
        // The timer is launched once, when the client is constructed, not at onPageStarted, and is
        // never restarted for later pages.
        delay(WebViewTimeouts.PAGE_LOAD_TIMEOUT)
        onPageFinishedCallback("TIME_OUT")
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        timeoutJob.cancel()
        // flush writes in-memory cookies to persistent storage so they outlive the process.
        cookieManager.flush()
        view.settings.domStorageEnabled = true
        onPageFinishedCallback(url)
        view.visibility = View.VISIBLE
        FlowUtils.observeWebView(view, view, scope, false) {
            onReadyCallback()
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        scope.launch {
            timeoutJob.join()
        }
        view.visibility = View.GONE
        onPageStartedCallback(url)
    }
}

typealias WebViewPageFinishedChange = (String?) -> Unit

typealias WebViewPageStartedChange = (String?) -> Unit

typealias WebViewReadyChange = () -> Unit
