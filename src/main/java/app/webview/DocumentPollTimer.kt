/*
 * Polls a WebView on a countdown in one of two modes fixed by constructor. The callback mode reads
 * the body HTML every 600 ms for six minutes, passing it to a WebViewCallback. The string mode
 * ticks every 200 ms for four minutes. On finish each mode clears its own FlowUtils timer field.
 */
package app.webview

import android.os.CountDownTimer
import android.webkit.WebView
import e0.FlowUtils

class DocumentPollTimer : CountDownTimer {
    val kind: Int
    val webView: WebView
    val payload: Any

    constructor(webView: WebView, payload: () -> Unit) : super(360000, 600) {
        kind = 0
        this.webView = webView
        this.payload = payload
    }

    constructor(webView: WebView, payload: String) : super(240000, 200) {
        kind = 1
        this.webView = webView
        this.payload = payload
    }

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
                val cb = payload as () -> Unit
                webView.evaluateJavascript("(function(){return window.document.body.outerHTML})();", WebViewCallback(this, cb))
            }
            else -> {
                val htmlContent = payload as String
                // The HTML is the string given at construction, so this check gives the same
                // result on every tick.
                if (htmlContent.contains("infosessionDialog")) {
                    webView.loadUrl("javascript:(function() { document.getElementById('boton-modal').click()})()")
                }
            }
        }
    }

    override fun onFinish() {
        when (kind) {
            0 -> FlowUtils.rechargeTimer = null
            else -> FlowUtils.cartTimer = null
        }
    }
}
