/*
 * Provides error-routed request flows under two names, both delegating to LaunchUtils.handleErrors
 * with the connectivity handler. It also builds analytics parameter bundles from key-value pairs.
 */
package flowops

import app.connectivity.ConnectivityRepo
import app.flow.LaunchUtils
import kotlinx.coroutines.flow.Flow

/**
 * The request flows' error routing under the name the new-password view model calls it by: a
 * failure is reported to the connectivity handler and emitted as a RequestFailureResult.
 */
object FlowUtils {
    /**
     * flowOnContext calls this function, so both names go through the same error handling.
     */
    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, connectivity: ConnectivityRepo): Flow<T> = LaunchUtils.handleErrors(flow, connectivity)

    /** [flowOn] under the name the forgotten-password handler calls it by. */
    @JvmStatic
    fun <T> flowOnContext(flow: Flow<T>, connectivity: ConnectivityRepo): Flow<T> = flowOn(flow, connectivity)

    /** An analytics event's parameters, as `bundleOf` builds them from [pairs]. */
    @JvmStatic
    fun paramsOf(vararg pairs: Pair<String, Any?>): android.os.Bundle = androidx.core.os.bundleOf(*pairs)
}
