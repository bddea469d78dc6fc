// Facade: functions is an invented package for kotlin.jvm.functions; these are the function types
// under other names (Function1, Function2 and Function4 are imported as the real ones).
package functions

/** Function0, raw in the shrunk code. */
typealias ActionCallback = () -> Any?

/** Function2, raw in the shrunk code. */
typealias TwoArgFunction = (Any?, Any?) -> Any?

/** Function3, raw: a composable content lambda with a receiver scope (scope, composer, changed). */
typealias BoxContentFunction = (Any?, Any?, Any?) -> Any
