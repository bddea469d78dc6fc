/*
 * Holds the manager's shared event queues and cache load flags, and saves the pending queue to its
 * file through one storage helper.
 */
package com.melvarel.sdk

import android.content.Context
import app.consent2.ConsentHelper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The push SDK's caches (the readable copy's InAppCache), as the manager's f() gives them: the events
 * not yet accepted by the platform, and the load state of the in-app content and message caches with
 * the tasks waiting for each load.
 */
class SdkCaches {
    /** The events waiting to be accepted, saved to the "SMEventsCache" file. */
    @JvmField val d = CopyOnWriteArrayList<c0_2>()

    /** The events being resent. */
    @JvmField val e = CopyOnWriteArrayList<c0_2>()

    /** Tasks waiting for the in-app content cache. */
    @JvmField val f = ArrayList<Any?>()

    /** Tasks waiting for the in-app message cache. */
    @JvmField val g = ArrayList<Any?>()

    /** The in-app message cache is loaded. */
    @JvmField var i = false

    /** The in-app message cache is loading. */
    @JvmField var j = false

    /** The in-app content cache is loaded. */
    @JvmField var k = false

    /** The in-app content cache is loading. */
    @JvmField var l = false

    /**
     * Made once with the caches, so d() returns the same helper on every call.
     */
    private val storage = ConsentHelper()

    /** The helper that reads and writes the cache files. */
    fun d(): ConsentHelper = storage

    /** Saves the pending events (a copy, so later changes don't touch the data being written). */
    fun i(context: Context) {
        // The copy-on-write queue gives a consistent snapshot even while another thread changes
        // it, so the saved file never holds a half-changed list.
        ConsentHelper.launchEvent(context, "SMEventsCache", ArrayList(d))
    }
}
