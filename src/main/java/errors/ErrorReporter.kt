/*
 * Sends a failure's text to DebugLogger and does nothing else.
 */
package errors

import app.support.CommonUtils
import logging.DebugLogger

/**
 * Reports a request failure that leaves no trace on screen (the scanner's failed ticket check): its
 * text goes to the debug log, as the other config failures are logged.
 */
object ErrorReporter {
    @JvmStatic
    fun report(failure: CommonUtils) {
        // The text comes from CommonUtils' static lookup for the failure, not from a message held
        // on the failure itself.
        DebugLogger.log(CommonUtils.getErrorStringForCode(failure))
    }
}
