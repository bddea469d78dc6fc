/*
 * Immutable result bundling a drawable with a cached flag, its DataSource and a label string. It
 * has no behavior, equality or hashing of its own.
 */
package app.render;

import android.graphics.drawable.Drawable;

import fetching.DataSource;

public final class DrawableResult {
   public final Drawable drawable;
   public final boolean cached;
   public final DataSource source;
   public final String label;

   public DrawableResult(Drawable drawable, boolean cached, DataSource source, String label) {
      this.drawable = drawable;
      this.cached = cached;
      this.source = source;
      this.label = label;
   }
}
