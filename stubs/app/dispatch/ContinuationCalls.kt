// Facade: kotlinx.coroutines' Flow.collect called in the continuation-passing form (collector, continuation)
// of the shrunk state machines of app.dispatch.
@file:Suppress("UNCHECKED_CAST")

package app.dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow.collect(collector), with the caller's continuation; answers COROUTINE_SUSPENDED or Unit. */
fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<*>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
