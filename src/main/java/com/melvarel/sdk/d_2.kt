package com.melvarel.sdk

import java.util.Hashtable

/**
 * A message of the push SDK (push, in-app message or in-app content) under the shrunk copy's name:
 * the readable copy's SdkMessage, its fields under the shrunk names the callers read.
 */
typealias d_2 = SdkMessage

/** The message's tag (its id on the platform). */
val SdkMessage.c: String?
    get() = tag

/** The message's properties. */
val SdkMessage.d: Hashtable<*, *>?
    get() = properties

/** The kind of message. */
val SdkMessage.e: NotificationType
    get() = mode
