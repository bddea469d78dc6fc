/*
 * Keeps the user event's name and email sources next to the base event data.
 */
package com.melvarel.sdk

import java.util.Hashtable

/**
 * An event about the user ([name], e.g. a registration; its type is set by the caller): the user's
 * email is sent as "Email", [g] or else [p].
 */
class j0_2(@JvmField val name: String, properties: Hashtable<*, *>?, @JvmField val context: Any?) : c0_2(properties) {
    /** The event format's version. */
    @JvmField var o = 0.0

    /**
     * Both email fields start empty, not null.
     */
    @JvmField var p: String? = ""

    @JvmField var g: String? = ""
}
