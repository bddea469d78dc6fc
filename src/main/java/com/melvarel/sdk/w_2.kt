/*
 * Handles a received push in two independent steps: e reports its arrival, a posts a notification
 * whose tap reopens the app with the push's extras.
 */
package com.melvarel.sdk

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import es.valrelor.juegosonce.mobile.R

/** The push SDK's handling of a received push: its receipt for the platform ([e]) and its notification ([a]). */
object w_2 {
    /** The SDK's notification channel (its importance decides the device's opt-out). */
    const val CHANNEL_ID = "SMChannel001"

    /** Tells the platform the push arrived (a PushReceived event). */
    @JvmStatic
    fun e(context: Context, bundle: Bundle, payload: PushMessage) {
        val manager = r0_2.k
        // A push can arrive before the SDK has started; without this context m would drop the
        // receipt.
        if (manager.a == null) {
            manager.a = context.applicationContext
        }
        val event = d0_2(payload.id, payload.mode, payload.properties)
        // Set after construction because the message event starts as UserCustomEvent.
        event.d = EventType.PushReceived
        manager.m(event)
    }

    /**
     * Shows the push as a notification on the SDK's channel: its title and body; a tap opens the app
     * with the push's extras, where the SDK reads which push (and button) was opened.
     */
    @JvmStatic
    fun a(context: Context, bundle: Bundle, payload: PushMessage) {
        // Without the notification service nothing is shown.
        val notifications = context.getSystemService(NotificationManager::class.java) ?: return
        // Made once; later changes to its importance are up to the user.
        if (notifications.getNotificationChannel(CHANNEL_ID) == null) {
            val name = context.applicationInfo.loadLabel(context.packageManager)
            notifications.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Null when the app has no launch activity; the notification is then shown without a tap
        // action.
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
        open?.putExtras(bundle)
        val pending = open?.let {
            // The push id's hash is both the request code and the notification id, so the same
            // push replaces its earlier notification and its extras are updated.
            PendingIntent.getActivity(
                context, payload.id.hashCode(), it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(payload.title)
            .setContentText(payload.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(payload.body))
            .setAutoCancel(true)
            .setContentIntent(pending)
            .build()
        notifications.notify(payload.id.hashCode(), notification)
    }
}
