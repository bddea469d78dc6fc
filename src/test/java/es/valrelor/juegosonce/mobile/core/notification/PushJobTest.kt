package es.valrelor.juegosonce.mobile.core.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.melvarel.sdk.r0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's messaging service (the manifest's MESSAGING_EVENT service) handing each push to the push
 * SDK: shown as a notification when it names its message, and the device's new token kept for the SDK.
 */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val service = Robolectric.setupService(FirebaseNotificationService::class.java)
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    private fun push(sm: String?): RemoteMessage {
        val data = linkedMapOf("aps" to """{"alert":{"title":"Bote","body":"El sorteo de hoy"}}""")
        if (sm != null) data["sm"] = sm
        return RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build()
    }

    @Test
    fun aPushThatNamesItsMessageIsShownAndTheTokenIsKept() {
        service.onMessageReceived(push("""{"id":"42","title":"Bote","body":"El sorteo de hoy"}"""))
        assertEquals(1, notifications.allNotifications.size)
        val shown = notifications.allNotifications.single()
        assertEquals("Bote", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("El sorteo de hoy", shown.extras.getString(Notification.EXTRA_TEXT))
        // On the SDK's own channel.
        assertEquals("SMChannel001", shown.channelId)

        service.onNewToken("token-1")
        assertEquals("token-1", r0_2.u)
        assertNotNull(r0_2.k.a)
    }

    @Test
    fun pushesWithoutTheirMessageIdOrStillEncryptedShowNothing() {
        // No message part, or one without its id: nothing to show.
        service.onMessageReceived(push(null))
        service.onMessageReceived(push("""{"title":"Bote","body":"El sorteo de hoy"}"""))
        assertTrue(notifications.allNotifications.isEmpty())

        // Encrypted, with no key yet: it waits for the platform's key, nothing is shown meanwhile.
        service.onMessageReceived(push("""{"id":"43","title":"Bote","encrypt":{"token":"abc"}}"""))
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
