/*
 * Its body is the same as ErrorReporter.report: the failure's text goes to DebugLogger.
 */
package errors

import app.support.CommonUtils
import logging.DebugLogger

/**
 * Handles a request failure before the personal area's state is updated: its text goes to the
 * debug log, as the other config failures are logged.
 */
object FailureHandler {
    @JvmStatic
    fun handle(failure: CommonUtils) {
        // Nothing is rethrown or stored, so the caller carries on after the log line.
        DebugLogger.log(CommonUtils.getErrorStringForCode(failure))
    }
}
