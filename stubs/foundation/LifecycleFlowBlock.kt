// Stand-in for lifecycle-runtime's flowWithLifecycle block (the producer that collects a flow while the lifecycle is STARTED), under the renamer's name foundation.LifecycleFlowBlock.
package foundation

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

/** The lifecycle and the flow that flowWithLifecycle's producer collects; flows.CallbackFlowBuilder builds the flow. */
class LifecycleFlowBlock(
    @JvmField val lifecycle: Lifecycle,
    @JvmField val flow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
)
