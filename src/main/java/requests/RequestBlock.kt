/*
 * Suspending block that ignores its coroutine scope. The kind picks the action, and target is cast
 * only when that action runs.
 */
package requests

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the recharge screen launches to move the focus (SwitchingSuspendLambda 9): kind 1
 * asks [target], a FocusRequester, for the focus.
 */
@Suppress("UNUSED_PARAMETER")
class RequestBlock(
    private val target: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Any other kind throws IllegalStateException, and a target that is not a
            // FocusRequester throws ClassCastException. requestFocus also needs the requester to
            // be attached to a composed modifier.
            1 -> (target as FocusRequester).requestFocus()
            else -> throw IllegalStateException("RequestBlock kind $kind")
        }
    }
}
