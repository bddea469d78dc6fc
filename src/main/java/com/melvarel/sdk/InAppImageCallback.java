/*
 * Receives a downloaded bitmap for one in-app content item. It attaches the bitmap to that item
 * and persists the InAppCache contents again under SMInAppContentCache. A null bitmap changes
 * nothing, and a failure to persist is caught.
 */
package com.melvarel.sdk;

import app.consent2.ConsentHelper;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;

public final class InAppImageCallback implements BitmapCallback {
    public final InAppContent message;
    public final Context context;

    public InAppImageCallback(InAppCacheLoader inAppCacheLoader, InAppContent message2, Context context2) {
        this.message = message2;
        this.context = context2;
    }

    @Override // com.melvarel.sdk.BitmapCallback
    public final void onBitmapLoaded(Bitmap bitmap) {
        Context context2 = this.context;
        if (bitmap != null) {
            this.message.image = bitmap;
            InAppCache inAppCache = SdkManager.instance.getEventQueue();
            inAppCache.getClass();
            try {
                ((ConsentHelper) inAppCache.getStorage()).getClass();
                // The whole cache is saved again, not just this item, as a shallow copy of its
                // map.
                ConsentHelper.launchEvent(context2, "SMInAppContentCache", new HashMap(inAppCache.contents));
            } catch (Exception e) {
                SdkManager sdkManager = SdkManager.instance;
            }
        }
    }
}
