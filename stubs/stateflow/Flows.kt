// Facade: stateflow is an invented package for kotlinx.coroutines.flow; these are the names that have
// no real class of the same name (the others are imported as the real ones).
@file:Suppress("UNCHECKED_CAST")

package stateflow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The flow that onEach answers: [upstream] with [action] run on each value. */
fun <T> EachFlow(upstream: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>): Flow<T> =
    upstream.onEach(action as suspend (T) -> Unit)

/** launchIn. */
object FlowLaunchers {
    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
