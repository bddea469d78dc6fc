/*
 * A completion handler that logs both ids, then requests focus for the item in the scope only when
 * the requested id equals the focus id.
 */
package app.personalarea

import app.lottery.requestFocusInScope
import ho.d_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import w2.j
import w2.q_2

class FocusCompletionAction(
    val requestedId: Int,
    val focusId: Int,
    val section: CoroutineScope,
    val item: j,
    val callback: q_2
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    /**
     * The Throwable argument is never read, so the same check runs whether it is null or not.
     */
    override fun invoke(p1: Throwable?) {
        d_2.a.s0("debugging, completion section, requested id $requestedId item focusId $focusId")
        if (requestedId == focusId) {
            requestFocusInScope(section, item, callback)
        }
    }
}
