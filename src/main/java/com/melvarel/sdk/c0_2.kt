/*
 * Carries an event's data and send bookkeeping; being Serializable, it is what the pending queue
 * file stores, without the transient refusal callback, which is null after reading back.
 */
package com.melvarel.sdk

import java.io.Serializable
import java.util.Hashtable

/**
 * An event for the push platform (the readable copy's BaseEvent): sent by the event dispatcher, kept in
 * the pending queue while it is not accepted.
 */
open class c0_2(
    /** The event's data, sent as "Data". */
    @JvmField var i: Hashtable<*, *>?,
) : Serializable {
    /** When the event was made, in ms since the epoch. */
    @JvmField var a: Long = System.currentTimeMillis()

    /** How many times it was tried. */
    @JvmField var b: Int = 0

    /** 2 for a new event, 1 once a send was refused (resent later). */
    @JvmField var c: Int = 2

    /**
     * Starts as UserCustomEvent; subclasses replace it in their init blocks.
     */
    @JvmField var d: EventType = EventType.UserCustomEvent

    /** Told when the send is refused. */
    @Transient @JvmField var j: y? = null
}
