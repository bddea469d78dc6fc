package app.flow2;

/**
 * An outcome wrapping a result.
 */
public final class Wrapped extends Outcome {
    /**
     * The inner result.
     */
    public final Result inner;

    /**
     * Constructs a Wrapped outcome.
     *
     * @param inner the inner result
     */
    public Wrapped(Result inner) {
        // The result is stored as given, and null is not rejected.
        this.inner = inner;
    }
}
