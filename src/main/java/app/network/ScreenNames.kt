/*
 * Delegates straight to handleResponse, with mapper as the success mapper, so recharge responses
 * follow the same success and error split.
 */
package app.network

import app.balance.ConfigResult
import app.errors.ErrorMapper
import retrofit2.Response

/**
 * The recharge flows' response handling: the body mapped to its result by [mapper], or the
 * failure that [errorMapper] makes of the status and error body.
 */
object ScreenNames {
    suspend fun mapResponse(response: Response<*>, mapper: Any?, errorMapper: ErrorMapper): ConfigResult =
        handleResponse(response, mapper, errorMapper)
}
