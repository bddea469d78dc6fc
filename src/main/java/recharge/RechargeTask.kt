package recharge

import app.background.ResumeSuspendLambda
import app.callbacks3.RegisterResultState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine DispatchLambda 12 launches with a registration's result and a callback: the merged
 * suspend lambda's (state, callback, completion) form, which runs the callback only when the result
 * is a success (ResumeSuspendLambda's last kind).
 */
@Suppress("UNCHECKED_CAST")
internal fun RechargeTask(state: RegisterResultState, onSuccess: () -> Unit, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    ResumeSuspendLambda(state, onSuccess, completion as Continuation<Any?>?) as suspend CoroutineScope.() -> Unit
