// Facade for kotlinx.coroutines.flow.catch under the renamer's name flows.CatchingFlow (the flow the catch
// operator returns): [upstream] with its failures handed to [handler].
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

@Suppress("FunctionName")
fun <T> CatchingFlow(upstream: Flow<T>, handler: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> =
    upstream.catch(handler)
