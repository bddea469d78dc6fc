/*
 * Sends the pending event queue one event at a time: each answer to a send calls a again, which
 * either drops the finished event and sends the new head, or resends it after a delay. An empty
 * queue is saved and ends the service.
 */
package com.melvarel.sdk

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.callbacks.MultiTypeHolder

/**
 * The push SDK's event service, as the dispatcher's answer (MultiTypeHolder's M and x) drives it: it
 * sends the pending events one at a time; [a] moves on to the next one or retries the current one after
 * two seconds, [c] counts the retries of the current one. It stops when nothing is left to send.
 */
class SMUserEventService : Service() {
    /** Retries of the event being sent. */
    @JvmField var c = 0

    private var current: c0_2? = null

    private val handler = Handler(Looper.getMainLooper())

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Cleared so the first sendNext removes nothing from the queue.
        current = null
        a(a1_2.sendNext)
        return START_NOT_STICKY
    }

    /** Sends the next pending event (the current one is done with), or the current one again in 2 s. */
    fun a(step: a1_2) {
        when (step) {
            a1_2.sendNext -> {
                val queue = r0_2.k.f().d
                // Example: with queue [A, B] and A current, A is removed, the retry count is
                // reset, and B becomes current and is sent.
                current?.let { queue.remove(it) }
                c = 0
                val next = queue.firstOrNull()
                current = next
                if (next == null) {
                    r0_2.k.f().i(applicationContext)
                    stopSelf()
                } else {
                    send(next)
                }
            }
            a1_2.retryAfter2Seconds -> {
                // A retry with no current event falls back to sending the next one.
                val event = current ?: return a(a1_2.sendNext)
                handler.postDelayed({ send(event) }, 2000L)
            }
        }
    }

    /** Sends [event] as a resend; the answer comes back to this service through the holder. */
    private fun send(event: c0_2) {
        r0_2.k.l().sendEventRequest(applicationContext, event, true, MultiTypeHolder(21, event, this))
    }
}
