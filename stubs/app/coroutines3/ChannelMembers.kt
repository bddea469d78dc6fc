// Facade for kotlinx.coroutines' SendChannel.send under the shrinker's name b, called with an explicit continuation as ViewModelSuspendLambda (case 19) calls it.
package app.coroutines3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel

/** b: send(element) run on [continuation]; COROUTINE_SUSPENDED while it waits for room. */
@Suppress("UNCHECKED_CAST")
fun <E> SendChannel<E>.b(element: E, continuation: Continuation<*>): Any? {
    val send: suspend () -> Unit = { send(element) }
    return send.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
