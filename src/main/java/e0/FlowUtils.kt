package e0

import app.webview.DocumentPollTimer

/**
 * Written from its callers (DocumentPollTimer, WebViewCallback, app.webflow.FlowUtils): the merged
 * static holder under the shrinker's package, here only the game page's two poll timers, shared by
 * the whole process and cleared when they finish.
 */
object FlowUtils {
    /** The payment page's poll (DocumentPollTimer kind 0), cleared when it finishes or sees the payment done. */
    @JvmField
    var rechargeTimer: DocumentPollTimer? = null

    /** The session dialog's timer (DocumentPollTimer kind 1), cleared when it finishes. */
    @JvmField
    var cartTimer: DocumentPollTimer? = null
}
