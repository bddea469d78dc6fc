/*
 * A singleton used as request data when a builder has none; its toString returns a fixed name.
 */
package app.imageloading;

public final class NullRequestData {
    public static final NullRequestData INSTANCE = new NullRequestData();

    @Override
    public final String toString() {
        return "coil.request.NullRequestData";
    }
}
