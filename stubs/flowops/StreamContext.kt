// Facade: StreamContext is kotlinx.coroutines.flow's flowOn under the name the shrunk state machines call it by.
package flowops

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

object StreamContext {
    /** flowOn(context). */
    @JvmStatic
    fun <T> onDispatcher(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
}
