/*
 * When Compose disposes the owning effect, sets the activity's requested orientation to the value
 * captured at construction.
 */
package app.home.ui;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectResult;

public final class OrientationLock implements DisposableEffectResult {
   public final Activity activity;
   public final int orientation;

   public OrientationLock(Activity activity, int orientation) {
      this.activity = activity;
      this.orientation = orientation;
   }

   @Override
   public final void dispose() {
      this.activity.setRequestedOrientation(orientation);
   }
}
