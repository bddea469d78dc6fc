/*
 * One success check for every call: the body passes through the caller's mapper, the rest through
 * the error mapper, and the extension only reorders the arguments.
 */
package app.network

import app.balance.ConfigResult
import app.balance.ConfigSuccess
import app.errors.ErrorMapper
import retrofit2.Response

/**
 * A successful response with a body gives ConfigSuccess with the body as [onSuccess] maps it; any
 * other response goes to [errorMapper] with its status and error body, which gives the failure
 * result (RequestFailureResult).
 */
@Suppress("UNCHECKED_CAST")
suspend fun handleResponse(response: Response<*>, onSuccess: Any?, errorMapper: ErrorMapper): ConfigResult {
    val body = response.body()
    // A 2xx response with no body takes the error path too, e.g. a 204 reaches the error mapper
    // with status 204.
    if (response.isSuccessful && body != null) {
        return ConfigSuccess((onSuccess as suspend (Any?) -> Any?).invoke(body))
    }
    val errorBody = response.errorBody()
    return errorMapper.mapError(response.code(), errorBody) as ConfigResult
}

/** The same, as the request flows call it on the response. */
@JvmName("handleResponseOf")
suspend fun Response<*>.handleResponse(onSuccess: Any?, errorMapper: ErrorMapper): ConfigResult =
    handleResponse(this, onSuccess, errorMapper)
