package app.network.internal

import app.callback.ValueConsumer
import app.fonts.CallbackRegistry
import app.fonts.StatusCode
import app.support2.MultiTypeHandler
import java.util.ArrayList

/**
 * Mode:
 * 0 -> forwards the value to the listener `ValueConsumer`
 * 1 -> hands the result to the listener `MultiTypeHandler`, a failed one when null
 * else -> the listener is the key of the pending callbacks to notify
 */
class ListenerDispatcher(@JvmField var listener: Any?, @JvmField val mode: Int) : ValueConsumer<Any?> {

    /**
     * Mode 0 with no listener: accept throws until listener is set.
     */
    constructor() : this(null, 0)

    override fun accept(value: Any?) {
        when (mode) {
            0 -> @Suppress("UNCHECKED_CAST") {
                val target = listener as ValueConsumer<Any?>?
                    ?: throw NullPointerException("Listener is not set.")
                return target.accept(value)
            }
            1 -> {
                // A null status becomes StatusCode(-3), so the handler never receives null.
                val status = value as StatusCode?
                val result = status ?: StatusCode(-3)
                (listener as MultiTypeHandler).applyFontResult(result)
                return
            }
            else -> @Suppress("UNCHECKED_CAST") {
                val target = value as StatusCode?
                val key = listener as String
                // Lookup and removal share the lock, so only one call takes a key's list.
                // Callbacks run after the lock is released.
                val callbacks = synchronized(CallbackRegistry.lock) {
                    val pending = CallbackRegistry.pending
                    // When no list is pending for the key, nothing is notified.
                    val found = pending[key] as ArrayList<*>? ?: return

                    // Remove the key from the callback map.
                    pending.remove(key)
                    found
                }

                var i = 0
                while (i < callbacks.size) {
                    (callbacks[i] as ValueConsumer<StatusCode?>).accept(target)
                    i++
                }
                return
            }
        }
    }
}
