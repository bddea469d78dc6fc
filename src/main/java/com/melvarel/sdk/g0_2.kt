/*
 * Marks a message event as opened, with a display mode set afterwards.
 */
package com.melvarel.sdk

import java.util.Hashtable

/** A push was opened (the readable copy's PushOpenedEvent): how its content was shown, sent as "DisplayMode". */
class g0_2(messageId: String?, kind: NotificationType, properties: Hashtable<*, *>?) :
    d0_2(messageId, kind, properties) {
    /**
     * Null until the caller sets it.
     */
    @JvmField var s: DisplayMode? = null

    init {
        d = EventType.PushOpened
    }
}
