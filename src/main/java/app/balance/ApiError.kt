/*
 * Holds an API error code and message, defaulting to 0 and "ApiError".
 */
package app.balance

import app.support.CommonUtils

data class ApiError(val code: Int = 0, val message: String = "ApiError") : CommonUtils()
