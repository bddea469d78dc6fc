/*
 * Reacts to a WrappedException by mode. Mode 0 logs it through DebugLogger with a "<<" tag before
 * printing its stack trace, and any other mode only prints it.
 */
package app.onboarding

import app.error2.WrappedException
import logging.DebugLogger

class ExceptionLogger(
    private val mode: Int
) : (WrappedException) -> Unit {

    override fun invoke(e: WrappedException) {
        when (mode) {
            0 -> {
                DebugLogger.log("<<", e)
                e.printStackTrace()
            }
            else -> {
                e.printStackTrace()
            }
        }
    }

    companion object {
        val loggingAction = ExceptionLogger(0)
        val printStackTraceAction = ExceptionLogger(1)
    }
}
