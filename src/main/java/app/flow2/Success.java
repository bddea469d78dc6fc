package app.flow2;

/**
 * A successful result containing a value and an associated int.
 */
public final class Success extends Result {
    /**
     * The resulting value.
     */
    public final Object value;
    /**
     * The int associated with the value.
     */
    public final int index;

    /**
     * Constructs a Success with a value and index.
     *
     * @param value the resulting value
     * @param index the associated int
     */
    public Success(Object value, int index) {
        // The index is stored as given, with no range check.
        this.value = value;
        this.index = index;
    }
}
