// Stand-in for Firebase Performance's FirebasePerfUrlConnection (not served): no traces are recorded, instrument hands the connection back.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
