// Facade for kotlinx.coroutines.flow.flowOn under the invented name flowutils.FlowDispatch.on.
package flowutils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

object FlowDispatch {
    /** flow.flowOn(context). */
    fun <T> on(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
}
