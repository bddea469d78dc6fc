/*
 * Carries the push SDK's answer for one event back to the code that sent it. The sender sets the
 * three fields first. Each answer updates the shared pending store, then calls the event's own
 * callback, then listener.
 */
package app.callbacks

import android.content.Context
import com.melvarel.sdk.c0_2
import com.melvarel.sdk.r0_2
import com.melvarel.sdk.y

/**
 * The push SDK's answer to one event's request (MultiTypeHolder.sendEventRequest sets [context],
 * [event] and [listener]): an accepted event leaves the pending queue; a refused one is marked for the
 * resend (c = 1) and stays. The event's own callback and [listener] are told either way.
 */
class EventResultCallback : y {
    @JvmField var context: Context? = null

    @JvmField var event: c0_2? = null

    @JvmField var listener: MultiTypeHolder? = null

    override fun x(token: String?) {
        // With no event set, the answer is dropped and no callback hears it.
        val sent = event ?: return
        val caches = r0_2.k.f()
        caches.d.remove(sent)
        context?.let { caches.i(it) }
        sent.j?.x(token)
        listener?.x(token)
    }

    override fun M(i: Int, e: Exception) {
        val sent = event ?: return
        sent.c = 1
        context?.let { r0_2.k.f().i(it) }
        sent.j?.M(i, e)
        listener?.M(i, e)
    }
}
