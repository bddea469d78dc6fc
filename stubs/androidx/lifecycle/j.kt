// Stand-in for lifecycle's shrunk collector `j` (the inner collector of flowWithLifecycle's
// callbackFlow): each value the upstream flow emits is sent into the producer scope.
package androidx.lifecycle

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class j(private val scope: ProducerScope<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.send(value)
    }
}
