/*
 * Holds one static Paint, built with flags 3 when the class loads.
 */
package app.cache;

import android.graphics.Paint;

public abstract class PaintHolder {
    public static final Paint DEFAULT_PAINT = new Paint(3);
}
