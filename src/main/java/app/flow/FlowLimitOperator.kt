/*
 * A suspend function object whose only work is to start one nullable timer chosen by kind. A null
 * timer makes the call do nothing, and any kind other than 5, 6 or 7 throws IllegalStateException.
 */
package app.flow

import app.webflow.FlowUtils
import kotlin.coroutines.Continuation

/**
 * Written from its callers (GameWebClient, HtmlResultCallback, FlowUtils.watchWebView): the merged
 * suspend lambda that starts one of the game page's shared timers, by [kind]: 5 the payment page's
 * poll, 6 the session dialog's timer, 7 the scratch-card page's timer. A timer that was cleared
 * meanwhile is not started.
 */
class FlowLimitOperator(
    @Suppress("unused") private val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        // Each timer is read when invoke runs, not when this object is built, so a timer replaced
        // in between is the one started.
        when (kind) {
            5 -> e0.FlowUtils.rechargeTimer?.start()
            6 -> FlowUtils.documentPollTimer?.start()
            7 -> FlowUtils.rascaPageTimer?.start()
            else -> throw IllegalStateException("FlowLimitOperator kind $kind")
        }
    }
}
