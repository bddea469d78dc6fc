/*
 * Holds an immutable enabled flag and a priority. EMPTY is the shared instance that is disabled
 * and has priority 0.
 */
package app.cache;

public final class LoadOptions {
    public static final LoadOptions EMPTY = new LoadOptions(false, 0);
    public final boolean enabled;
    public final int priority;

    public LoadOptions(boolean enabled, int priority) {
        this.enabled = enabled;
        this.priority = priority;
    }
}
