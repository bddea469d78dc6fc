/*
 * Carries only a message string under the CommonUtils type, compared by value.
 */
package app.balance

import app.support.CommonUtils

internal data class UnknownHostException(val message: String) : CommonUtils()
