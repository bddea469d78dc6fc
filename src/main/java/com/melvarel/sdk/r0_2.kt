package com.melvarel.sdk

import android.content.Context

/**
 * The push SDK's manager under the shrunk copy's name (the readable copy's is SdkManager): the one
 * instance [k], the application context [a] and the observers the application registers with.
 */
class r0_2 {
    /** The application context, set when the SDK starts. */
    @JvmField var a: Context? = null

    private var observers: y0_2? = null

    /** The SDK's observers, made on first use. */
    fun j(): y0_2 {
        var holder = observers
        if (holder == null) {
            holder = y0_2()
            observers = holder
        }
        return holder
    }

    companion object {
        @JvmField
        val k = r0_2()
    }
}
