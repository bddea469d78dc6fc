// Facade for androidx.compose.runtime.internal.ComposableLambdaImpl (internal to the runtime):
// the ComposableLambda interface as the type, composableLambdaInstance for its constructor.
package n2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** ComposableLambdaImpl, as the public ComposableLambda interface. */
typealias b_2 = ComposableLambda

/** ComposableLambdaImpl(key, tracked, block), as the code constructs it: (key, block, tracked). */
fun b_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
