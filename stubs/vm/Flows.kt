// Facade: vm is the shrinker's name for kotlinx.coroutines.flow.
@file:Suppress("UNCHECKED_CAST")

package vm

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/** The flow that catch answers (raw in the shrunk code). */
typealias m_2 = Flow<Any?>

/** Flow.catch: the flow [upstream] whose errors go to [action] (collector, error, continuation). */
fun m_2(upstream: Flow<Any?>, action: Function3<FlowCollector<Any?>, Throwable, Continuation<Unit>, Any?>): m_2 =
    upstream.catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)

/** StateFlow (raw in the shrunk code). */
typealias q0_2 = StateFlow<Any?>

/** The flow operators merged into one class (FlowKt), called with the caller's continuation. */
object f0_2 {
    /** collectLatest(flow, action). */
    @JvmStatic
    fun e(flow: Flow<Any?>, action: Function2<Any?, Continuation<Unit>, Any?>, continuation: Continuation<*>): Any? =
        suspend { flow.collectLatest(action as suspend (Any?) -> Unit) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** collectLatest(flow, action), from a suspending function. */
    @JvmStatic
    @JvmName("eSuspending")
    suspend fun e(flow: Flow<Any?>, action: Function2<Any?, Continuation<Unit>, Any?>) =
        flow.collectLatest(action as suspend (Any?) -> Unit)

    /** first(flow). */
    @JvmStatic
    fun h(flow: Flow<Any?>, continuation: Continuation<*>): Any? =
        suspend { flow.first() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** first(flow, predicate). */
    @JvmStatic
    fun i(flow: Flow<Any?>, predicate: Function2<Any?, Continuation<Boolean>, Any?>, continuation: Continuation<*>): Any? =
        suspend { flow.first(predicate as suspend (Any?) -> Boolean) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** collectLatest, as the extension that the code calls. */
suspend fun <T> Flow<T>.e(action: Function2<T, Continuation<Unit>, Any?>) =
    collectLatest(action as suspend (T) -> Unit)

/** first, as the extension that the code calls. */
suspend fun <T> Flow<T>.h(): T = first()
