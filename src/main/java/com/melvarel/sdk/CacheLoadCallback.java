/*
 * Completion callback for loading the in-app content cache. It takes the loaded map only when the
 * cache's contents are still empty, marks the cache ready and no longer busy, then calls each
 * queued load callback with null and drops the queue.
 */
package com.melvarel.sdk;

import java.util.ArrayList;
import java.util.HashMap;

public final class CacheLoadCallback implements ValueCallback2 {
    public final InAppCache cache;

    public CacheLoadCallback(InAppCache cache) {
        this.cache = cache;
    }

    @Override
    public final void onValue(Object result) {
        InAppCache cache = this.cache;
        if (cache.contents.isEmpty()) {
            cache.contents = (HashMap) result;
        }

        cache.busy = false;
        cache.ready = true;
        SdkManager.instance.getClass();

        // A callback that throws is caught, so the remaining ones are still notified.
        for (ValueCallback2 callback : (ArrayList<ValueCallback2>) cache.loadCallbacks) {
            try {
                callback.onValue(null);
            } catch (Exception e) {
                SdkManager.instance.getClass();
            }
        }

        cache.loadCallbacks = null;
    }
}
