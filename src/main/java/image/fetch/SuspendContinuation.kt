/*
 * Keeps the state of a suspended awaitLifecycle call across resumes. invokeSuspend stores the
 * resumed result, sets the top bit of label, and calls awaitLifecycle again with a null owner and
 * this object.
 */
package image.fetch

import androidx.lifecycle.r_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import deeplink.DeepLinkRegistrar
import kotlin.jvm.internal.y

/** Continuation state for a suspending call into [DeepLinkRegistrar.awaitLifecycle]. */
class SuspendContinuation(
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

    var ref: y? = null

    var result: Any? = null
    var label: Int = 0

    var owner: r_2? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return DeepLinkRegistrar.awaitLifecycle(null as r_2?, this)
    }
}
