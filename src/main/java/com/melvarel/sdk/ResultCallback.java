/*
 * Value callback whose field selects the action. With 0 it finishes loading the message cache: the
 * loaded map is adopted only if the cache is still empty, old messages are pruned when due, and
 * queued callbacks are notified with null. With 1 it requests in-app content from /IAC, and with
 * any other value in-app messages from /IAM, in both cases only when the loader's check does not
 * return -1, sharing one lazily created request holder.
 */
package com.melvarel.sdk;

import app.callbacks.MultiTypeHolder;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public final class ResultCallback implements ValueCallback2 {
    public final Object temp;
    public final int field;
    public final Context useContext;

    public ResultCallback(int field, Context useContext, Object temp) {
        this.field = field;
        this.temp = temp;
        this.useContext = useContext;
    }

    @Override
    public final void onValue(Object result) {
        switch (this.field) {
            case 0: {
                InAppCache cache = (InAppCache) this.temp;
                // Messages already placed in the cache meanwhile are kept over the loaded result.
                if (cache.messages.isEmpty()) {
                    cache.messages = (HashMap) result;
                }
                cache.messagesLoaded = true;
                cache.loadingMessages = false;
                SdkManager.instance.getClass();
                Context c2 = this.useContext;
                // Pruning runs after the map is adopted, so it sees the loaded messages.
                if (cache.isClearDue(c2)) {
                    cache.clearExpired(c2);
                }

                // Each pending callback is wrapped in its own try, so one failure does not skip
                // the rest; the list is then dropped.
                for (ValueCallback2 callback : (ArrayList<ValueCallback2>) cache.pendingCallbacks) {
                    try {
                        callback.onValue(null);
                    } catch (Exception e) {
                        SdkManager.instance.getClass();
                    }
                }
                cache.pendingCallbacks = null;
                break;
            }
            case 1: {
                androidx.appcompat.view.menu.d_2 loader = (InAppCacheLoader) this.temp;
                SdkManager.instance.getClass();
                Context context = this.useContext;
                long delay = loader.j(1, context);
                long now = System.currentTimeMillis();
                // A result of -1 means no request; the current time goes to the FallbackLocation
                // task, whose last argument is 0 here and 1 in the messages branch.
                if (delay != -1) {
                    FallbackLocation task = new FallbackLocation(loader, context, now, 0);
                    // The request holder is created once and kept in loader.b for later requests.
                    if ((MultiTypeHolder) loader.b == null) {
                        loader.b = new MultiTypeHolder(22, false);
                    }

                    MultiTypeHolder holder = (MultiTypeHolder) loader.b;
                    holder.postRequest(context, "/IAC", "GET", "", "Get In-App content", task, "", false);
                }
                break;
            }
            default: {
                androidx.appcompat.view.menu.d_2 loader = (InAppCacheLoader) this.temp;
                // Unlike the content branch, the check is made with SdkManager.logLevel instead of
                // 1.
                long delay = loader.j(SdkManager.logLevel, this.useContext);
                long now = System.currentTimeMillis();
                if (delay != -1) {
                    FallbackLocation task = new FallbackLocation(loader, this.useContext, now, 1);
                    if ((MultiTypeHolder) loader.b == null) {
                        loader.b = new MultiTypeHolder(22, false);
                    }

                    MultiTypeHolder holder = (MultiTypeHolder) loader.b;
                    Context context = this.useContext;
                    holder.postRequest(context, "/IAM", "GET", "", "Get In-App messages", task, "", false);
                }
            }
        }
    }
}
