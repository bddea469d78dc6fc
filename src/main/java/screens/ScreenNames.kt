/*
 * Passes push tokens to the SDK's shared state and reads a game's analytics name.
 * registerPushToken stores the token, gives the SDK's manager a context if it has none yet, and
 * hands that manager a new event. onTokenReceived takes the same path. forCode only delegates.
 */
package screens

import android.content.Context
import com.melvarel.sdk.i0_2
import com.melvarel.sdk.r0_2

/** The push SDK's token handling, as the messaging service and the token thread call it. */
object ScreenNames {
    /**
     * A new push token: kept as the device's token and registered with the push platform (a SetInfo
     * event, sent at once: the platform's /Devices/Register).
     */
    @JvmStatic
    fun registerPushToken(context: Context?, token: String) {
        r0_2.u = token
        val manager = r0_2.k
        // A context is set only the first time one is given. A later or null context leaves the
        // stored one in place.
        if (manager.a == null && context != null) {
            // The application context is kept because it lives as long as the process, unlike an
            // activity passed in as context.
            manager.a = context.applicationContext
        }
        val event = i0_2(null)
        event.q = true
        manager.m(event)
    }

    /** A token from Huawei's services: registered the same way. */
    @JvmStatic
    fun onTokenReceived(context: Context, token: String) = registerPushToken(context, token)

    /**
     * The name a game is tracked under in analytics (its slug: cupon_diario, cuponazo, sueldazo), as
     * the passive view model looks it up by the game's code; null for a game without one.
     */
    @JvmStatic
    fun forCode(gameCode: String?): String? = tracking.analyticsNameOf(gameCode)
}
