// Facade for androidx.concurrent.futures.CallbackToFutureAdapter.Completer under the shrinker's name
// androidx.concurrent.futures.k_2.
package androidx.concurrent.futures

typealias k_2<T> = CallbackToFutureAdapter.Completer<T>

/** set(value). */
fun <T> CallbackToFutureAdapter.Completer<T>.a(value: T): Boolean = set(value)

/** setException(throwable). */
fun <T> CallbackToFutureAdapter.Completer<T>.b(throwable: Throwable): Boolean = setException(throwable)
