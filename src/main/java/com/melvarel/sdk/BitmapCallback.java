/*
 * Receives a Bitmap once it has been loaded.
 */
package com.melvarel.sdk;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
