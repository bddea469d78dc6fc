/*
 * An abstract result that pairs a Drawable with an i_2; subclasses supply both.
 */
package app.imageloading;

import android.graphics.drawable.Drawable;

public abstract class ImageResult {
    public abstract Drawable getDrawable();

    public abstract i_2 getRequest();
}
