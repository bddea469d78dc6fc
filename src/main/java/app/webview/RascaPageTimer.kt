/*
 * Polls a scratch-card page with a CountDownTimer every 200 ms for 240000 ms, which is four
 * minutes. Each time the page shows the session dialog, the timer clicks it away, and it frees the
 * shared slot in FlowUtils when time runs out.
 */
package app.webview

import android.os.CountDownTimer
import android.webkit.WebView
import app.webflow.FlowUtils

/**
 * Written from its callers (GameWebClient creates it on a scratch-card page while none is kept,
 * FlowLimitOperator 7 starts it). What it does on a tick is not in the tree: like the cart's timer
 * (DocumentPollTimer kind 1), every 200 ms for up to 4 minutes it closes the session dialog, here
 * reading the page as it is at each tick, and it clears the shared reference when it finishes.
 */
class RascaPageTimer(val webView: WebView) : CountDownTimer(240000, 200) {

    /**
     * The body's HTML comes back as a JSON-encoded string or null. A plain text search for the
     * dialog's id works on that string without decoding it.
     */
    override fun onTick(millisUntilFinished: Long) {
        webView.evaluateJavascript("(function(){return window.document.body.outerHTML})();") { page ->
            if (page != null && page.contains("infosessionDialog")) {
                webView.loadUrl("javascript:(function() { document.getElementById('boton-modal').click()})()")
            }
        }
    }

    /**
     * This runs only at the natural end, because CountDownTimer.cancel() does not call onFinish.
     */
    override fun onFinish() {
        FlowUtils.rascaPageTimer = null
    }
}
