// Facade for androidx.compose.runtime.internal.ComposableLambdaImpl under the invented name
// composition.ComposableLambda (internal to the runtime): the ComposableLambda interface as the type,
// composableLambdaInstance for its constructor.
package composition

/** ComposableLambdaImpl, as the public ComposableLambda interface. */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambdaImpl(key, tracked, block), as the code constructs it: (key, block, tracked). */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda = n2.b_2(key, block, tracked)
