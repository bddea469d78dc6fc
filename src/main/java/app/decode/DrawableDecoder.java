/*
 * Wraps already-loaded image data as a decode result, choosing the path by kind: 0 for a Bitmap, 1
 * for a ByteBuffer, any other value for a Drawable. Every path reports DataSource.MEMORY and reads
 * its resources or size inputs from params.
 */
package app.decode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

import app.cache.DataSource;
import app.cache.o_2;

public final class DrawableDecoder implements Decoder2 {
   public final Object data;
   public final int kind;
   public final z7.m_2 params;

   public DrawableDecoder(Object data, z7.m_2 params, int kind) {
      this.kind = kind;
      this.data = data;
      this.params = params;
   }

   @Override
   public final Object decode(Continuation continuation) {
      // Each path casts data to the type its kind expects; a mismatch throws ClassCastException.
      int label = this.kind;
      boolean converted = false;
      Object source = this.data;
      z7.m_2 options = this.params;
      switch(label) {
         case 0: {
            Bitmap bitmap = (Bitmap)source;
            Resources resources = options.a.getResources();
            return new DecodeResult(new BitmapDrawable(resources, bitmap), false, DataSource.MEMORY);
         }
         case 1: {
            ByteBuffer buffer = (ByteBuffer)source;
            bo.Buffer sink;
            try {
               sink = new bo.Buffer();
               // The finally block resets the position to 0 even if the copy fails, so the
               // caller's ByteBuffer can be read again from the start.
               sink.write(buffer);
            } finally {
               ((Buffer)buffer).position(0);
            }

            Context context = options.a;
            // Unlike the other paths, this one returns a RequestResult holding the copied bytes
            // rather than a drawable.
            return new RequestResult(new o_2(sink, null), null, DataSource.MEMORY);
         }
         default: {
            Drawable drawable = (Drawable)source;
            Bitmap.Config[] validConfigs = d8.d_2.a;
            if (drawable instanceof VectorDrawable || drawable instanceof VectorDrawableCompat) {
               converted = true;
            }

            // vector drawables are rasterized to a bitmap
            if (converted) {
               // The rasterizing call gets params fields b, d, e and f. The converted flag then
               // tells the result that the drawable is a new bitmap, not the input.
               Bitmap bitmap = vn.l_2.u(drawable, options.b, options.d, options.e, options.f);
               Resources resources = options.a.getResources();
               drawable = new BitmapDrawable(resources, bitmap);
            }

            return new DecodeResult(drawable, converted, DataSource.MEMORY);
         }
      }
   }
}
