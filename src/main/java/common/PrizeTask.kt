package common

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import prizes.PrizeState
import state.Session

/**
 * The coroutine DispatchLambda 6 launches with its two captured values, in the (state, session,
 * completion, kind) form launch takes. No merged suspend lambda in the tree has this kind over these
 * values, so its body is not known: the block does nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun PrizeTask(state: PrizeState, session: Session, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {}
