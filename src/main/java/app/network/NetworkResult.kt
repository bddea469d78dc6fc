/*
 * Only Success carries data, and it may be null; the three failures are singleton objects with no
 * payload.
 */
package app.network

/**
 * A request's outcome as the registration flow reports it: the response's data, a server error, a
 * refused (bad) request, or no connection.
 */
sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T?) : NetworkResult<T>()
    object Error : NetworkResult<Nothing>()
    object BadRequest : NetworkResult<Nothing>()
    object NoConnectionError : NetworkResult<Nothing>()
}
