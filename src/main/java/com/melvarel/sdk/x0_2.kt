package com.melvarel.sdk

/**
 * A push message built from the push's extras under the shrunk copy's name: the readable copy's
 * PushMessage (its tag is read as [c], see d_2).
 */
typealias x0_2 = PushMessage

/** The message is encrypted and no key was there to decrypt it. */
val PushMessage.C: Boolean
    get() = isEncrypted
