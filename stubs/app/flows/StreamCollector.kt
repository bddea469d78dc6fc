// Facade for kotlinx.coroutines.flow's collect with a suspend action, in the Java form the merged code calls (flow, action, continuation) under the invented name app.flows.StreamCollector.
package app.flows

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

object StreamCollector {
    /** flow.collect { action(it) }; the action is a suspend function of the value (a Function2 at run time). */
    @Suppress("UNCHECKED_CAST")
    fun collect(flow: Flow<*>, action: Any, continuation: Continuation<*>): Any? {
        val block = action as suspend (Any?) -> Unit
        return suspend { flow.collect { block(it) } }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
