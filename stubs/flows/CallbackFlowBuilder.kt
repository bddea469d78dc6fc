// Facade for kotlinx.coroutines' callbackFlow builder as lifecycle-runtime's flowWithLifecycle uses it, under the renamer's name flows.CallbackFlowBuilder.
package flows

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import foundation.LifecycleFlowBlock
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/** The flow of [block]'s flow while its lifecycle is at least STARTED, with the builder's buffer and context. */
fun CallbackFlowBuilder(block: LifecycleFlowBlock, context: CoroutineContext, capacity: Int, overflow: BufferOverflow): Flow<Any?> =
    block.flow.flowWithLifecycle(block.lifecycle, Lifecycle.State.STARTED).buffer(capacity, overflow).flowOn(context)
