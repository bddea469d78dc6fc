/*
 * Logging contract that takes a message paired with an exception, an event or a throwable, or a
 * standalone WrappedException record.
 */
package app.log;

import app.error2.MessageException;
import app.error2.WrappedException;

public interface Logger2 {
   void logError(String message, Exception exception);

   void logEvent(String message, MessageException event);

   void logFailure(String message, Throwable throwable);

   void logRecord(WrappedException record);
}
