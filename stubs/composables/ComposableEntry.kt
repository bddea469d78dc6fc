// Facade for androidx.compose.runtime.internal.ComposableLambdaImpl as the Java constants construct it under the
// invented name composables.ComposableEntry: new ComposableEntry(key, block, tracked), the runtime's own instance.
package composables

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** ComposableLambdaImpl(key, tracked, block), with its arguments in the order the code gives them. */
class ComposableEntry(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
