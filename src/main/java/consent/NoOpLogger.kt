/*
 * Implements Logger2 by discarding every message; logRecord only unwraps the wrapped exception and
 * passes its message to logFailure, which is empty.
 */
package consent

import app.error2.MessageException
import app.error2.WrappedException
import app.log.Logger2

public class NoOpLogger : Logger2 {
    override fun logEvent(message: String, e: MessageException?) {}

    override fun logRecord(error: WrappedException) {
        val exception = error.exception
        logFailure(exception.message, exception)
    }

    override fun logError(message: String, e: Exception?) {}

    override fun logFailure(message: String, e: Throwable?) {}
}
