// Facade for kotlinx.coroutines.scheduling.DefaultScheduler (internal to kotlinx.coroutines): the class of
// Dispatchers.Default under the name the cart's Java collector holds it in, handing each dispatch on to it.
package app.scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** Dispatchers.Default, as the type the Java collectors hold it in. */
object DispatcherHolder : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.Default.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
}
