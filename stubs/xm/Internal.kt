// Facade: xm is the shrinker's name for kotlinx.coroutines.internal.
package xm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** MainDispatcherLoader: a is the main dispatcher that it loads. */
object n_2 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
