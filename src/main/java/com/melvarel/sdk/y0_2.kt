/*
 * Holds lazily made live events; e and h stay null until a caller assigns them.
 */
package com.melvarel.sdk

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The SDK's observers: the live events the application observes, each made on its first use
 * ([e] a push button was clicked, [h] a custom action of a push button).
 */
class y0_2 {
    @JvmField var e: Any? = null

    @JvmField var h: Any? = null

    companion object {
        /** A new one-shot live event. */
        @JvmStatic
        fun c(): SingleEventLiveData {
            val event = SingleEventLiveData()
            // A copy-on-write set lets observers be added or removed while notifications iterate.
            event.observers = CopyOnWriteArraySet<Any?>()
            return event
        }
    }
}
