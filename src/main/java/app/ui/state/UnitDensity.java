/*
 * Constant implementation whose b() and j0() both return 1.0f.
 */
package app.ui.state;

public final class UnitDensity implements o4.c_2 {
    @Override
    public final float b() {
        return 1.0f;
    }

    @Override
    public final float j0() {
        return 1.0f;
    }
}
