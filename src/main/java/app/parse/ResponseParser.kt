/*
 * Delegates straight to handleResponse, so parsed responses follow the same success check and
 * error mapping as every other caller.
 */
package app.parse

import app.balance.ConfigResult
import app.errors.ErrorMapper
import app.network.handleResponse
import retrofit2.Response

/**
 * Parses a backend response into its result: the mapped body, or the failure that the error
 * mapper makes of the status and error body.
 */
object ResponseParser {
    suspend fun parse(response: Response<*>, mapper: Any?, errorMapper: ErrorMapper): ConfigResult =
        handleResponse(response, mapper, errorMapper)
}
