package com.melvarel.sdk

import java.util.Hashtable

/**
 * A push button under the shrunk copy's name: the readable copy's PushButton, its fields under the
 * shrunk names the callers read.
 */
typealias u0_2 = PushButton

/** The button's text. */
val PushButton.a: String?
    get() = text

/** The button's id ("#" for a button without an action). */
val PushButton.b: String?
    get() = buttonId

/** The button's link type. */
val PushButton.d: LinkType
    get() = type

/** The button's value (number, address, URL, package or action, by type). */
val PushButton.e: String
    get() = value

/** The button's extra parameters. */
val PushButton.f: Hashtable<*, *>?
    get() = params
