// Facade for androidx.compose.runtime.internal.ComposableLambdaImpl under the invented name
// compose.ComposableLambda (internal to the runtime): only Java code names it, as a type and with `new`, so it is a
// class (a typealias is invisible to javac) handing every call on to the runtime's ComposableLambdaImpl (n2.b_2).
package compose

/** ComposableLambdaImpl(key, tracked, block), as the code constructs it: (key, block, tracked). */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by n2.b_2(key, block, tracked)
