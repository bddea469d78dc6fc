package app.balance

import app.support.CommonUtils

/** A request that failed; [requestFailure] says how (server error, session, timeout, ...). */
class RequestFailureResult(@JvmField val requestFailure: CommonUtils) : ConfigResult() {
    override fun toString(): String = "Failure(requestFailure=$requestFailure)"
}
