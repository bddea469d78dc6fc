/*
 * Holds process-wide timer references for the game page and starts the payment poll.
 * rascaPageTimer is a plain field. documentPollTimer stores nothing itself: it reads and writes
 * e0.FlowUtils.cartTimer, so both names always refer to one timer. watchWebView checks the web
 * view's current address and, on a payment page, stores a new poll timer and launches a coroutine.
 */
package app.webflow

import android.webkit.WebView
import app.flow.FlowLimitOperator
import app.webview.DocumentPollTimer
import app.webview.RascaPageTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Written from its callers (GameWebClient, HtmlResultCallback): the game page's timers, shared by the
 * whole process (the two poll timers are kept in e0.FlowUtils), and the check that starts the payment
 * page's poll.
 */
object FlowUtils {
    /** The scratch-card page's timer. */
    @JvmField
    var rascaPageTimer: RascaPageTimer? = null

    /** The session dialog's timer under the name the page's HTML callback sets and checks it by (e0.FlowUtils.cartTimer). */
    var documentPollTimer: DocumentPollTimer?
        get() = e0.FlowUtils.cartTimer
        set(value) {
            e0.FlowUtils.cartTimer = value
        }

    /**
     * Starts the payment page's poll once [webView] shows a balance page, the card gateway's payment
     * page or (only when [checkoutEnabled]) the checkout; the poll runs [onFinished] when the page
     * reports the payment done. Any other page, or a null URL, leaves the poll as it is; a matching
     * page replaces it.
     */
    fun watchWebView(view: WebView, webView: WebView, coroutineScope: CoroutineScope, checkoutEnabled: Boolean, onFinished: () -> Unit) {
        val url = webView.url ?: return
        // The two balance addresses must match exactly, so a query string misses them. The gateway
        // and checkout tests match anywhere in the address.
        val paymentPage = url == "https://www.lottery.example/recargar-saldo" ||
                url == "https://www.lottery.example/transferir-saldo" ||
                url.contains("sis.redsys.es/sis/realizarPago") ||
                url.contains("sis-t.redsys.es:25443/sis/realizarPago") ||
                (checkoutEnabled && url.contains("finalizar-compra"))
        if (!paymentPage) {
            return
        }
        // The new timer replaces the stored reference in e0.FlowUtils.
        e0.FlowUtils.rechargeTimer = DocumentPollTimer(webView, onFinished)
        // The coroutine runs in the caller's scope, so cancelling that scope cancels it.
        coroutineScope.launch(block = FlowLimitOperator(2, null, 5))
    }
}
