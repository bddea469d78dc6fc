// Facade: WrappedStream is kotlinx.coroutines.flow's catch operator (the flow it returns) under the
// name the shrunk state machines build it by: (upstream, action on the caught throwable).
@file:Suppress("UNCHECKED_CAST", "FunctionName")

package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

fun WrappedStream(upstream: Flow<*>, action: Any?): Flow<Any?> =
    (upstream as Flow<Any?>).catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)
