/*
 * Carries only a message string under the CommonUtils type, compared by value.
 */
package app.balance

import app.support.CommonUtils

internal data class SocketTimeoutException(val message: String) : CommonUtils()
