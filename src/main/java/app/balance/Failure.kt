/*
 * Wraps any CommonUtils value so it can be returned as a ConfigResult.
 */
package app.balance

import app.support.CommonUtils

internal data class Failure(val requestFailure: CommonUtils) : ConfigResult()
