/*
 * A callable block that reports a failed config request's failure through ErrorReporter and
 * returns Unit, without touching any screen state.
 */
package jobs

import app.balance.ConfigResult
import app.balance.RequestFailureResult
import errors.ErrorReporter

/**
 * The block that a collector runs (through withContext) for a config request that failed, apart from
 * any screen state: the failure is reported, and the block answers Unit. Built only with kind 4 (the
 * logged-in personal area's profile load) and a RequestFailureResult; the continuation slot is the
 * suspend lambda's, unused here.
 */
class RequestFailureJob(
    private val result: ConfigResult,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The cast assumes the result is a RequestFailureResult; any other ConfigResult throws a
        // ClassCastException here.
        ErrorReporter.report((result as RequestFailureResult).requestFailure)
        // Unit is returned directly, so the block never suspends.
        return Unit
    }
}
