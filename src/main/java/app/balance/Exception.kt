/*
 * Pairs a Throwable with a descriptive message as a CommonUtils subtype.
 */
package app.balance

import app.support.CommonUtils

internal data class Exception(val throwable: Throwable, val message: String) :
    CommonUtils()
