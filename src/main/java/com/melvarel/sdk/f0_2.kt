/*
 * Adds the clicked button's id, label and data to a message event.
 */
package com.melvarel.sdk

import java.util.Hashtable

/** A push button was clicked (the readable copy's ClickButtonEvent). */
class f0_2(
    /** The button's id, sent as "BtnID". */
    @JvmField val s: String?,
    /** The button's label, sent as "BtnLabel". */
    @JvmField val t: String?,
    messageId: String?,
    kind: NotificationType,
    properties: Hashtable<*, *>?,
    /** The button's data, sent as "BtnData". */
    @JvmField val u: Hashtable<*, *>?,
) : d0_2(messageId, kind, properties) {
    /**
     * Runs after the superclass constructor, so it replaces the UserCustomEvent default.
     */
    init {
        d = EventType.ClickButton
    }
}
