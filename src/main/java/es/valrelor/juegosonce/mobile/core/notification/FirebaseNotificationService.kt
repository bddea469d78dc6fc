/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens and hands them to an SDK
 * instance taken from r0_2.k. A message is turned into an Intent, and its extras are wrapped in an
 * x0_2 payload. That payload is either shown at once through a MultiTypeHandler built for the
 * message, or, when C is set, shown only after a GET request to /Devices whose callback chain
 * carries the extras and that handler. New tokens are registered against the same SDK instance.
 */
package es.valrelor.juegosonce.mobile.core.notification

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melvarel.sdk.C
import com.melvarel.sdk.c
import com.melvarel.sdk.k
import com.melvarel.sdk.r0_2
import com.melvarel.sdk.x0_2
import app.callbacks.MultiTypeHolder
import app.support2.MultiTypeHandler
import logging.DebugLogger
import screens.ScreenNames

class FirebaseNotificationService : FirebaseMessagingService() {
    private val channelName = "Melvarel Manual Channel"
    private val channelId = "melvarel_manual_channel"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        DebugLogger.debug("Debugging Message received")
        val sdkManager = r0_2.k
        val intent = remoteMessage.toIntent()
        // Created before the intent check and shared by both display paths: used directly for
        // showMelvarelNotification or wrapped inside the callback for the deferred path.
        val sManager = MultiTypeHandler(27, remoteMessage, this)
        if (intent == null) {
            IllegalArgumentException("The intent cannot be null")
            return
        }
        try {
            val extras = intent.extras
            val pushPayload: x0_2? = if (extras != null) x0_2(extras) else null
            if (pushPayload != null) {
                val target = pushPayload.c
                // Messages whose c value is null or an empty string are dropped without any
                // display.
                if (target != null && "" != target) {
                    if (pushPayload.C) {
                        // Encrypted payloads need the security key before they can be shown
                        val sdkCallback = MultiTypeHolder(20, extras, sManager)
                        sdkManager.l().k(
                            sdkManager.a,
                            "/Devices",
                            "GET",
                            "",
                            "Get security key",
                            MultiTypeHolder(sdkManager, 19, sdkCallback, false),
                            "",
                            false
                        )
                    } else {
                        sManager.showMelvarelNotification(pushPayload)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while building the payload, starting the request or displaying is
            // reported through reportPushError instead of escaping the service.
            MultiTypeHandler.reportPushError(e)
        }

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        DebugLogger.debug("debugging new token ${token}")

        // If obtaining the SDK instance throws, a fixed exception is recorded to Crashlytics and
        // the token is not registered.
        val sdk = try {
            r0_2.k
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(Exception("--ERROR REGISTERING TOKEN ON MELVAREL--"))
            return
        }
        try {
            // The token is passed together with the instance's a value.
            ScreenNames.registerPushToken(sdk.a, token)
        } catch (e: Exception) {
            // Registration failures are ignored
        }
    }
}
