/*
 * Fixes the event type to SetInfo at construction, with q off until the caller sets it.
 */
package com.melvarel.sdk

import java.util.Hashtable

/** The device's information for the platform (the readable copy's SetInfoEvent): it registers the device. */
class i0_2(properties: Hashtable<*, *>?) : c0_2(properties) {
    /** Sent at once, never queued, even before the device is registered. */
    @JvmField var q = false

    init {
        d = EventType.SetInfo
    }
}
