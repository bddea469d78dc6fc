/*
 * Provides a single shared ConsentCompanion, created once when the class is first initialised.
 */
package app.common;

public final class ConsentCompanion {
    public static final ConsentCompanion instance = new ConsentCompanion();
}
