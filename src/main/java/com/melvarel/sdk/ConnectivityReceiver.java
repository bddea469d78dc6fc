/*
 * Listens for connectivity broadcasts and, while the SDK is paused, resumes it once the network is
 * reachable. On recovery it clears the pause flag and then either retries pending events (SDK
 * already initialized) or sends the set info (not yet initialized). The checker and loader holders
 * are created on first use and kept across broadcasts.
 */
package com.melvarel.sdk;

import app.callbacks.MultiTypeHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final Context appContext;
    public MultiTypeHolder checker;
    public MultiTypeHolder loader;

    public ConnectivityReceiver(TimerHelper timerHelper) {
        Context applicationContext = timerHelper.getApplicationContext();
        this.appContext = applicationContext;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            SdkManager sdkManager = SdkManager.instance;
            // Broadcasts that arrive while the SDK is not paused are ignored, so nothing is
            // retried twice.
            if (sdkManager.isPaused) {
                // Built lazily and cached on the receiver, so later broadcasts reuse the same
                // checker instead of creating a new one.
                if (this.checker == null) {
                    this.checker = new MultiTypeHolder(17, false);
                }
                if (this.checker.isNetworkAvailable(context)) {
                    // The pause flag is cleared before the retry or the set info, so a second
                    // broadcast that arrives during that work takes the not-paused path.
                    sdkManager.isPaused = false;
                    if (SdkManager.isInitialized) {
                        if (this.loader == null) {
                            this.loader = new MultiTypeHolder(22, false);
                        }
                        this.loader.retryPendingEvents(context);
                    } else {
                        sdkManager.sendSetInfo();
                    }
                }
            }
        }
    }
}
