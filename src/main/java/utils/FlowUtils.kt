/*
 * Gives callers static entry points for two flow operations. runOn and withErrorHandler both hand
 * the flow and the connectivity repository to LaunchUtils.handleErrors, and flowOn applies the
 * coroutine library's flowOn.
 */
package utils

import app.connectivity.ConnectivityRepo
import app.flow.LaunchUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn as flowOnContext

/**
 * The request flows' error routing under the name the purchase result view model calls it by (as
 * flowops.FlowUtils.flowOn): a failure is reported to the connectivity handler and emitted as a
 * RequestFailureResult.
 */
object FlowUtils {
    /**
     * JvmStatic makes these callable from Java as static methods on FlowUtils.
     */
    @JvmStatic
    fun <T> runOn(flow: Flow<T>, connectivity: ConnectivityRepo): Flow<T> = LaunchUtils.handleErrors(flow, connectivity)

    /** The same routing under the name the passive view model calls it by (its booking flow). */
    @JvmStatic
    fun <T> withErrorHandler(flow: Flow<T>, connectivity: ConnectivityRepo): Flow<T> = runOn(flow, connectivity)

    /** Flow.flowOn under the name the recharge reference calls it by: [flow] runs on [context]. */
    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, context: kotlin.coroutines.CoroutineContext): Flow<T> = flow.flowOnContext(context)
}
