/*
 * Turns a Retrofit response into its mapped body, or reports an ApiError and throws, so a caller
 * gets either a value or an exception.
 */
package app.session2

import app.balance.ApiError
import app.session.SessionException
import retrofit2.Response

/**
 * The body of a successful response, mapped by [transform]. A failed response (or one without a
 * body) goes to [onError] as an ApiError, then ends the request with a SessionException.
 */
internal suspend fun <T, R> Response<T>.mapResponse(transform: (T) -> R, onError: suspend (ApiError) -> Unit): R {
    val body = body()
    if (isSuccessful && body != null) return transform(body)
    val error = ApiError(code(), message())
    // onError finishes, suspending if it must, before the exception is thrown.
    onError(error)
    throw SessionException(error.message)
}
