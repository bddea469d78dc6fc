package state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the passive screen's login refresh (DispatchLambda 17) launches last, in the
 * (captured value, completion, kind) form launch takes. No merged suspend lambda in the tree has this
 * kind over this value, so its body is not known: the block does nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun SessionTask(session: Session, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {}
