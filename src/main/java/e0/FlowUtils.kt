package e0

import android.os.Bundle
import app.connectivity.ConnectivityRepo
import app.flow.LaunchUtils
import app.webview.DocumentPollTimer
import kotlinx.coroutines.flow.Flow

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

    /** The request flows' error routing under the name the purchase result handler calls it by (as utils.FlowUtils.runOn). */
    @JvmStatic
    fun <T> handleConnectivity(flow: Flow<T>, connectivity: ConnectivityRepo): Flow<T> = LaunchUtils.handleErrors(flow, connectivity)

    /** androidx.core's bundleOf under the name the purchase error handler calls it by (its analytics event). */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
