// Facade: continuations is an invented package for kotlin.coroutines.
package continuations

/** Continuation, raw in the shrunk code. */
typealias Resumable = kotlin.coroutines.Continuation<Any?>
