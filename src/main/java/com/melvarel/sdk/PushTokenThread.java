/*
 * Background thread that requests a push token from HMS. It reads the app id from the AGConnect
 * options at client/app_id, asks for a token with scope HCM, and passes a non-null, non-empty
 * token to ScreenNames.onTokenReceived. Every failure is caught, including NoClassDefFoundError
 * when the HMS classes are absent, so the thread ends quietly.
 */
package com.melvarel.sdk;

import android.content.Context;

import com.huawei.hms.common.ApiException;

import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication;

public final class PushTokenThread extends Thread {
    public final Context appContext;

    public PushTokenThread(OnceJuegosApplication context) {
        SdkManager sdkManager = SdkManager.instance;
        this.appContext = context;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        Context context = this.appContext;
        try {
            SdkManager sdkManager = SdkManager.instance;
            String string = SdkManager.newAgConnectOptionsBuilder().build(context).getString("client/app_id");
            String token = SdkManager.getHmsInstanceId(context).getToken(string, "HCM");
            // A null or empty token is dropped without notifying anyone.
            if (token != null) {
                if (!token.equals("")) {
                    screens.ScreenNames.onTokenReceived(context, token);
                }
            }
        } catch (NoClassDefFoundError e) {
            SdkManager sdkManager2 = SdkManager.instance;
        } catch (NullPointerException e) {
            SdkManager sdkManager3 = SdkManager.instance;
        } catch (ApiException e) {
            SdkManager sdkManager4 = SdkManager.instance;
        } catch (Exception e) {
            SdkManager sdkManager5 = SdkManager.instance;
        }
    }
}
