// Facade: concurrency.AppDispatchers is kotlinx.coroutines' Dispatchers under an invented name; background is IO.
package concurrency

import kotlinx.coroutines.CoroutineDispatcher

/** Dispatchers: background is IO (the view models' requests). */
object AppDispatchers {
    @JvmField
    val background: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
