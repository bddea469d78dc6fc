/*
 * Shared Padding with Defaults.SPACING in the first and third positions and zero in the second and
 * fourth.
 */
package app.sheet;

import layout.Padding;

public abstract class PaddingHolder {
    public static final Padding ZeroPadding;

    static {
        float f = Defaults.SPACING;
        ZeroPadding = new Padding(f, (float) 0, f, (float) 0);
    }
}
