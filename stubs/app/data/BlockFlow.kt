// Facade: the renamer's name for kotlinx.coroutines' SafeFlow (what flow { } builds, private in the
// library): a cold flow running the block, a suspend lambda over the collector, on each collection.
package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

@Suppress("UNCHECKED_CAST")
class BlockFlow(block: Any?) : Flow<Any?> by flow(block as suspend FlowCollector<Any?>.() -> Unit)
