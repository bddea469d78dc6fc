/*
 * Passes the flow and the connectivity handler to LaunchUtils.handleErrors and adds nothing of its
 * own.
 */
package app.sharing

import app.connectivity.ConnectivityRepo
import app.flow.LaunchUtils
import kotlinx.coroutines.flow.Flow

/**
 * The request flows' error routing under the name the recharge-success task calls it by: a failure
 * is reported to the connectivity handler and emitted as a RequestFailureResult.
 */
object FlowSharing {
    @JvmStatic
    fun <T> share(flow: Flow<T>, connectivity: ConnectivityRepo): Flow<T> = LaunchUtils.handleErrors(flow, connectivity)
}
