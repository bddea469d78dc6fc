// Facade: kj is the shrinker's name for kotlin.coroutines.
package kj

/** Continuation, raw in the shrunk code. */
typealias d_2 = kotlin.coroutines.Continuation<Any?>
