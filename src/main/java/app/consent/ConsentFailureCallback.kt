/*
 * Hands a consent SDK start-up failure to the shared exception logger's action, and does nothing
 * else.
 */
package app.consent

import app.error2.WrappedException
import app.onboarding.ExceptionLogger

/** What the consent lambda runs when the consent SDK could not start: the failure is logged. */
object ConsentFailureCallback : (WrappedException) -> Unit {
    override fun invoke(e: WrappedException) {
        ExceptionLogger.loggingAction.invoke(e)
    }
}
