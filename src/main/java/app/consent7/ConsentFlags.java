/*
 * Mutable holder for a single enabled flag, false until set.
 */
package app.consent7;

public final class ConsentFlags {
    public boolean enabled;
}
