/*
 * Carries a required numeric code and message, with no default values.
 */
package app.balance

import app.support.CommonUtils

data class ErrorInLoginCode(
    val code: Int,
    val message: String
) : CommonUtils()
