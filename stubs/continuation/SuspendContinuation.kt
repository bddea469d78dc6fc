// Facade: continuation is an invented package for kotlin.coroutines; SuspendContinuation is Continuation.
package continuation

/** Continuation, raw in the shrunk code. */
typealias SuspendContinuation = kotlin.coroutines.Continuation<Any?>
