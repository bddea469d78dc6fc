/*
 * Two static hooks, initialize and shutdown, whose bodies are empty, so calling them in any order
 * has no effect.
 */
package app.support3;

public abstract class NoOpHooks {
    public static void initialize() {
    }

    public static void shutdown() {
    }
}
