package es.valrelor.juegosonce.mobile.core.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import backend.StandInBackend
import com.melvarel.sdk.InAppMessageType
import com.melvarel.sdk.PushMessage
import com.melvarel.sdk.r0_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app's messaging service (the manifest's MESSAGING_EVENT service) handing each push to the push
 * SDK: shown as a notification when it names its message; the device's new token registered with the
 * push platform (the stand-in backend's /Devices/Register).
 */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {
    private val backend = StandInBackend().also { it.start(); it.pointAppHere() }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val service = Robolectric.setupService(FirebaseNotificationService::class.java)
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    @After
    fun stop() = backend.stop()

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

        // A new token: the SDK registers the device with the platform (the stand-in backend).
        // The device is online (the SDK sends nothing without a network that reaches the internet).
        val network = context.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, online)
        service.onNewToken("token-1")
        assertEquals("token-1", r0_2.u)
        val end = System.currentTimeMillis() + 10_000
        while (backend.devices["token-1"] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val device = backend.devices["token-1"]
        assertNotNull(device)
        assertEquals("Android", device!!["PlatformName"])
        assertEquals("Google", device["ProviderName"])
        assertEquals("SetInfo", device["Action"])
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

    @Test
    fun anEncryptedPushWithItsTimesInSecondsStillWaitsForTheKey() {
        service.onMessageReceived(push("""{"id":"44","title":"Bote","creation":1700000000,"encrypt":{"token":"abc"}}"""))
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aMessageKeepsItsNumericType() {
        val data = Bundle()
        push("""{"id":"45","title":"Bote","type":0}""").data.forEach { (key, value) -> data.putString(key, value) }
        assertEquals(InAppMessageType.Alert, PushMessage(data).type)
    }
}
