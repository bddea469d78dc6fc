package com.melvarel.sdk

import java.util.Hashtable

/** An event about a message (the readable copy's NotificationEvent): the message's id and kind. */
open class d0_2(
    /** The message's id, sent as "PushID". */
    @JvmField var p: String?,
    /** The kind of message: push, in-app message or in-app content. */
    @JvmField var q: NotificationType,
    properties: Hashtable<*, *>?,
) : c0_2(properties)
