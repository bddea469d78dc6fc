/*
 * Fixed result with zero width and height, a constant hj.y.a map from a(), and a b() that does
 * nothing.
 */
package app.ui.state;

import java.util.Map;

import o3.q0_2;

public final class EmptyMeasureResult implements q0_2 {
    @Override
    public final Map a() {
        return hj.y.a;
    }

    @Override
    public final void b() {
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return 0;
    }
}
