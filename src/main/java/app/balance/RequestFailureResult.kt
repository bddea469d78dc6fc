/*
 * A failed result carrying its CommonUtils failure under two field names; toString prints it as
 * Failure(requestFailure=...).
 */
package app.balance

import app.support.CommonUtils

/** A request that failed; [requestFailure] says how (server error, session, timeout, ...). */
class RequestFailureResult(@JvmField val requestFailure: CommonUtils) : ConfigResult() {
    /** The same failure, under the name some callers read. */
    @JvmField val error: CommonUtils = requestFailure

    override fun toString(): String = "Failure(requestFailure=$requestFailure)"
}
