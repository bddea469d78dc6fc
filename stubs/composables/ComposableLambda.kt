// Facade for androidx.compose.runtime.internal.ComposableLambdaImpl under the invented name
// composables.ComposableLambda (internal to the runtime): the Java holders name it as a type and construct it with
// `new ComposableLambda(key, block, tracked)`, so it is a class (javac can't see a typealias, nor construct the
// runtime's interface) handing every call on to the runtime's ComposableLambdaImpl (n2.b_2). Kotlin code imports the
// runtime's ComposableLambda interface instead (the import mapping of tier "rest"; /work/tools/importmap/s8java.txt
// keeps the Java holders' import on this class).
package composables

/** ComposableLambdaImpl(key, tracked, block), as the code constructs it: (key, block, tracked). */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by n2.b_2(key, block, tracked)
