// Stand-in for the LaunchedEffect block that collects a flow into a collector (flow.collect(collector)), under the renamer's name effects.CollectFlowEffect.
package effects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The effect's suspend block: collects [flow] into [collector] until the effect leaves the composition. */
class CollectFlowEffect(
    private val flow: Flow<*>,
    private val collector: FlowCollector<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>)
    }
}
