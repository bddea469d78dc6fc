/*
 * Counts started activities and keeps a reference to the most recently started one. When the count
 * rises from zero, it loads the content cache and the message cache through two loaders, which are
 * created on first use and reused afterwards. On every activity creation and resume it asks Google
 * Play Services to make itself available, unless SdkManager.isLocationEnabled is set.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.tasks.MultiCallback;

import com.google.android.gms.common.GoogleApiAvailability;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks{

    /**
     * Raised in onActivityStarted and lowered in onActivityStopped. A handoff such as A started
     * (1), B started (2), A stopped (1) never returns to zero, so the caches reload only after
     * every activity has stopped.
     */
    public int startedActivities;

    public Activity currentActivity;
    public InAppCacheLoader contentCacheLoader;
    public InAppCacheLoader messagesCacheLoader;

    @Override
    public final void onActivityCreated(Activity paramActivity, Bundle paramBundle) {
        checkPlayServices(paramActivity);
    }
    @Override
    public final void onActivityDestroyed(Activity paramActivity) {}
    @Override
    public final void onActivityPaused(Activity paramActivity) {}
    @Override
    public final void onActivityResumed(Activity paramActivity) {
        checkPlayServices(paramActivity);
    }
    @Override
    public final void onActivitySaveInstanceState(Activity paramActivity, Bundle paramBundle) {}
    @Override
    public final void onActivityStarted(Activity paramActivity){
        paramActivity.getApplicationContext();
        currentActivity = paramActivity;

        SdkManager sdkInstance = SdkManager.instance;

        if (startedActivities == 0) {
            if(contentCacheLoader == null) {
                // Loader 0 serves content and loader 1 serves messages. Both are kept in fields so
                // later foreground entries reuse the same instances.
                contentCacheLoader = new InAppCacheLoader(0);
            }
            contentCacheLoader.loadContentCache(paramActivity);

           if(messagesCacheLoader == null) {
               messagesCacheLoader = new InAppCacheLoader(1);
           }
            messagesCacheLoader.loadMessagesCache(paramActivity);
        }
        startedActivities++;
    }

    @Override
    public final void onActivityStopped(Activity paramActivity) {
        startedActivities--;

        // Cleared only when the stopping activity is the current one, so a late stop of an earlier
        // activity does not wipe the newer reference.
        if (currentActivity == paramActivity) {
            currentActivity = null;
        }
    }
    public static void checkPlayServices(Activity paramActivity) {
        if (!SdkManager.isLocationEnabled) {
            GoogleApiAvailability objGAPI;
            try{
                objGAPI = GoogleApiAvailability.getInstance();
            }catch (NoClassDefFoundError e){
                SdkManager sdkInstance = SdkManager.instance;
                objGAPI = null;
            }
            if(objGAPI != null) {
                // The returned Task routes cancellation and failure to the two MultiCallback
                // listeners; success has no listener here.
                objGAPI.makeGooglePlayServicesAvailable(paramActivity).addOnCanceledListener(new MultiCallback(18)).addOnFailureListener(new MultiCallback(19));
            }
        }
    }
}
