/*
 * Looks up the system notification manager once, when the wrapper is built, and exposes it as a
 * plain Java field.
 */
package notifications

import android.app.NotificationManager
import android.content.Context

/** The system's notification manager, as the push SDK reads whether its notifications may show. */
class NotificationManagerWrapper(context: Context) {
    @JvmField
    val manager: NotificationManager = context.getSystemService(NotificationManager::class.java)
}
