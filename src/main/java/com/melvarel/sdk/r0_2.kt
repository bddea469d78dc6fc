/*
 * Keeps the SDK's shared state in one process-wide instance: the context, flags, caches, observers
 * and dispatcher live on k, and the companion holds the registration and sending switches read
 * across the SDK. Callers reach events through m, the queue through f and observers through j; the
 * dispatcher and observers are made on first use, the caches with the manager.
 */
package com.melvarel.sdk

import android.content.Context

/**
 * The push SDK's manager under the shrunk copy's name (the readable copy's is SdkManager): the one
 * instance [k], the application context [a] and the observers the application registers with.
 */
class r0_2 {
    /** The application context, set when the SDK starts. */
    @JvmField var a: Context? = null

    /** Events are sent (the SDK has started). */
    @JvmField var h = false

    /** A request was refused for lack of network. */
    @JvmField var i = false

    /**
     * Null until j() first runs.
     */
    private var observers: y0_2? = null

    /**
     * Made with the manager, so f() always returns the same caches.
     */
    private val caches = SdkCaches()

    private var dispatcher: app.callbacks.MultiTypeHolder? = null

    /** The SDK's event dispatcher, which also sends its requests (made on first use). */
    fun l(): app.callbacks.MultiTypeHolder {
        var sender = dispatcher
        if (sender == null) {
            // Every later call of l() returns this same dispatcher, so requests share it.
            sender = app.callbacks.MultiTypeHolder(22, false)
            dispatcher = sender
        }
        return sender
    }

    /**
     * Sends [event] to the platform through the SDK's event dispatcher (made on first use); before the
     * SDK has started (no context) nothing is sent.
     */
    fun m(event: c0_2) {
        // Without a context the event is dropped here, not queued.
        val context = a ?: return
        l().sendEvent(context, event)
    }

    /** The SDK's caches. */
    fun f(): SdkCaches = caches

    /** The SDK's observers, made on first use. */
    fun j(): y0_2 {
        var holder = observers
        if (holder == null) {
            // A later call returns this same holder, so observers registered on it persist.
            holder = y0_2()
            observers = holder
        }
        return holder
    }

    companion object {
        /**
         * Created when the class loads; all callers share it.
         */
        @JvmField
        val k = r0_2()

        /**
         * The push platform's URL (the setting juegosonce.push.url, as the API's URLs are settings; its
         * value is not in the tree, so none by default: nothing reaches a platform); requests go to it
         * followed by their path.
         */
        @JvmStatic
        val baseUrl: String get() = System.getProperty("juegosonce.push.url", "")

        /** The device is registered with the platform: requests other than the registration go out. */
        @JvmField var q = false

        /** The device's push token. */
        @JvmField var u: String? = null

        /** Push comes through Huawei's services rather than Google's. */
        @JvmField var w = false

        /** Sending stopped after repeated server errors, at [z] (ms since the epoch). */
        @JvmField var A = false

        /**
         * The time sending stopped; read together with A.
         */
        @JvmField var z = 0L

        /** The key that decrypts encrypted pushes, from the platform. */
        @JvmField var o = ""
    }
}

/**
 * A request to the push platform through the dispatcher (its postRequest): false when it could not be
 * sent (no context yet, no network, or the device not registered yet).
 */
fun app.callbacks.MultiTypeHolder.k(
    context: Context?,
    apiName: String,
    method: String,
    body: String,
    requestName: String,
    callback: y,
    classType: String,
    preview: Boolean
): Boolean = context != null && postRequest(context, apiName, method, body, requestName, callback, classType, preview)
