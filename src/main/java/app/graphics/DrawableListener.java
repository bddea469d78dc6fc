package app.graphics;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Callback that receives a drawable.
 */
public interface DrawableListener {

    /**
     * Receives a drawable; does nothing by default.
     */
    default void onDrawableChanged(@Nullable Drawable drawable) {}
}
