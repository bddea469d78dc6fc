/*
 * Holds one shared HomeDefaults instance with no state or behavior.
 */
package app.home.state;

public final class HomeDefaults {
    public static final HomeDefaults instance = new HomeDefaults();
}
