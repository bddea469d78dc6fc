// Facade for the future of androidx.concurrent.futures.CallbackToFutureAdapter (its SafeFuture, a
// ListenableFuture) under the shrinker's name androidx.concurrent.futures.n_2.
package androidx.concurrent.futures

typealias n_2 = com.google.common.util.concurrent.ListenableFuture<*>
