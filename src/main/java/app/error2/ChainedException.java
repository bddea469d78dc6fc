/*
 * Message exception that keeps a cause and exposes one shared static companion instance.
 */
package app.error2;

public final class ChainedException extends MessageException {
    public static final ChainedExceptionCompanion Companion = new ChainedExceptionCompanion();

    public ChainedException(String message, Throwable cause) {
        super(message, cause);
    }
}
