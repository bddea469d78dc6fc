package app.flow2;

/**
 * A failed result containing an exception.
 */
public final class Failure extends Result {
    /**
     * The underlying cause of failure.
     */
    public final Throwable cause;

    /**
     * Constructs a Failure with a cause.
     *
     * @param cause the underlying exception
     */
    public Failure(Throwable cause) {
        // The cause is stored as given, and null is not rejected.
        this.cause = cause;
    }
}
