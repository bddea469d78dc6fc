/*
 * Pairs an immutable drawable with a flag saying whether it came from cache, and compares by value
 * on both fields.
 */
package app.cache;

import android.graphics.drawable.BitmapDrawable;

public final class DrawableEntry {
    public final BitmapDrawable drawable;
    public final boolean fromCache;

    public DrawableEntry(BitmapDrawable drawable, boolean fromCache) {
        this.drawable = drawable;
        this.fromCache = fromCache;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DrawableEntry))
            return false;
        DrawableEntry otherDrawableEntry = (DrawableEntry) other;
        return drawable.equals(otherDrawableEntry.drawable) && fromCache == otherDrawableEntry.fromCache;
    }

    @Override
    public int hashCode() {
        // The drawable must be non-null, since equals and hashCode both dereference it. For
        // example, a drawable hash h with fromCache true gives h*31 + 1231.
        int i = drawable.hashCode();
        return (i * 31) + Boolean.hashCode(fromCache);
    }
}
