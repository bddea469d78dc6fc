package flowops

import app.connectivity.ConnectivityRepo
import app.flow.LaunchUtils
import kotlinx.coroutines.flow.Flow

/**
 * The request flows' error routing under the name the new-password view model calls it by: a
 * failure is reported to the connectivity handler and emitted as a RequestFailureResult.
 */
object FlowUtils {
    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, connectivity: ConnectivityRepo): Flow<T> = LaunchUtils.handleErrors(flow, connectivity)
}
