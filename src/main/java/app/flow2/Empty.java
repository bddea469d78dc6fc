package app.flow2;

/**
 * A singleton result that carries no data.
 */
public final class Empty extends Result {
    /**
     * The singleton instance of Empty.
     */
    public static final Empty EMPTY = new Empty();
}
