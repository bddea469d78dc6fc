// Stand-in for Firebase Performance's FirebasePerfOkHttpClient (not served): no traces are recorded, enqueue hands the call to OkHttp as it is.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
