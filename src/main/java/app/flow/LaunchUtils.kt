package app.flow

import app.connectivity.ConnectivityRepo
import app.errors.handleConnectivityErrors
import kotlinx.coroutines.flow.Flow

/**
 * The request flows' error routing under the name the session data source calls it by.
 */
object LaunchUtils {
    /**
     * [flow] with a failure reported to [connectivity] and emitted as a RequestFailureResult in
     * place of the exception (see handleConnectivityErrors).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> handleErrors(flow: Flow<T>, connectivity: ConnectivityRepo): Flow<T> =
        (flow as Flow<Any?>).handleConnectivityErrors(connectivity) as Flow<T>
}
