/*
 * Holds a reason string; two instances are equal when their reasons match.
 */
package app.balance

import app.support.CommonUtils

internal data class SessionError(val reason: String) : CommonUtils()
