// Facade: tj is the shrinker's name for kotlin.jvm.functions; its classes are the function types.
package tj

/** Function0: callbacks (onClick, onDismiss ...), all answering Unit at their call sites. */
typealias a_2 = () -> Unit

/** Function1, raw in the shrunk code: the argument and the answer are whatever the caller casts. */
typealias k_2 = (Any?) -> Any?

/** Function2, raw: composable lambdas (composer, changed) and suspend blocks (scope, continuation). */
typealias n_2 = (Any?, Any?) -> Any?

/** Function3, raw. */
typealias o_2 = (Any?, Any?, Any?) -> Any?

/** Function4, raw. */
typealias p_2 = (Any?, Any?, Any?, Any?) -> Any?

/** Function0 under a readable name, raw in the shrunk code. */
typealias ActionCallback = () -> Any?
