package app.flow2;

import java.io.IOException;

/**
 * A checked exception for I/O errors with a descriptive message and an underlying cause.
 */
public final class DataIoException extends IOException {
    /**
     * Constructs a DataIoException with a message and cause.
     *
     * @param message the detail message
     * @param cause   the underlying cause
     */
    public DataIoException(String message, Throwable cause) {
        // Keeps the cause so the original failure still shows in the stack trace.
        super(message, cause);
    }
}
