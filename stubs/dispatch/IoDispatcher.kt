// Facade for kotlinx.coroutines.Dispatchers.IO, as the Java collectors read it (IoDispatcher.dispatcher).
package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The IO dispatcher under the name the Java collectors read. */
object IoDispatcher {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
