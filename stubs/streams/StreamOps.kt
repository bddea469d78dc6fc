// Facade: streams is an invented package for kotlinx.coroutines.flow; StreamOps is FlowKt's terminal
// operators called in the continuation-passing form of the shrunk state machines.
@file:Suppress("UNCHECKED_CAST")

package streams

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/** FlowKt.first and collectLatest. */
object StreamOps {
    /** first(), with the caller's continuation; answers COROUTINE_SUSPENDED or the first value. */
    @JvmStatic
    fun first(flow: Flow<*>, continuation: Continuation<*>): Any? =
        suspend { flow.first() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** collectLatest(action), with the caller's continuation; answers COROUTINE_SUSPENDED or Unit. */
    @JvmStatic
    fun collectLatest(flow: Flow<*>, action: Function2<Any?, Continuation<Unit>, Any?>, continuation: Continuation<*>): Any? =
        suspend { (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
