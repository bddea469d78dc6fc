/*
 * Provides a single shared Key instance; the class holds no state.
 */
package app.coroutines2;

public final class EmptyContext implements Key {
    public static final EmptyContext instance = new EmptyContext();
}
