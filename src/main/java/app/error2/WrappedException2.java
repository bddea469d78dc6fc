/*
 * Message exception that keeps a cause and adds no behavior.
 */
package app.error2;

public final class WrappedException2 extends MessageException {
    public WrappedException2(String message, Throwable cause) {
        super(message, cause);
    }
}
