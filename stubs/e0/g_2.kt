// Facade: e0.g_2 is the request flows' error routing (flowops.FlowUtils) under the shrinker's name:
// v reports a failure to the connectivity handler and emits it as a RequestFailureResult.
package e0

import app.connectivity.ConnectivityRepo
import kotlinx.coroutines.flow.Flow

object g_2 {
    @JvmStatic
    fun <T> v(flow: Flow<T>, connectivity: ConnectivityRepo): Flow<T> = flowops.FlowUtils.flowOn(flow, connectivity)
}
