/*
 * Throwable carrying a required message and an optional FailureCause as cause.
 */
package app.error

import app.failure.FailureCause

class MessageException(override val message: String, cause: FailureCause?) : Throwable(message = message, cause = cause)
