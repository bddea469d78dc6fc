/*
 * Serves a config document from a local StandInBackend whose address goes through the
 * juegosonce.config.url system property. The test fetches it with CartApi.getAppConfig and checks
 * that AppConfigRules.toStableModel turns it into closed-day, forced-update and maintenance flags
 * and messages.
 */
package app.appconfig

import androidx.test.core.app.ApplicationProvider
import app.flow.CartApi
import backend.StandInBackend
import datasource.ConnectivityHelper
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app config gate as the start reads it: the stand-in's config document through the data source. */
@RunWith(RobolectricTestRunner::class)
class AppConfigGateTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        // Clearing the property keeps later tests from reaching this stopped backend.
        backend.stop()
        System.clearProperty("juegosonce.config.url")
    }

    @Test
    fun maintenanceAndForceUpdateFromTheServedDocument() = runBlocking {
        System.setProperty("juegosonce.config.url", backend.start())
        backend.closeForMaintenance("Back at noon")
        backend.requireVersion("9.0.0", "Update now")
        val now = ZonedDateTime.now(ZoneId.of("Europe/Madrid"))
        // The served day spans today's whole date, which holds now but in its first and last minute.
        assumeTrue(now.hour * 60 + now.minute in 1..1438)
        val hour = DateTimeFormatter.ofPattern("HH:mm")
        // The day's date is written as dd-MM-yyyy, and its window runs from 00:00 to 23:59, the
        // whole of today.
        backend.appConfig["closeApp"] = mapOf(
            "days" to listOf(
                mapOf(
                    "id" to "1", "date" to now.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                    "start" to "00:00", "end" to "23:59",
                    "alertTitle" to "Closed", "alertMessage" to "Closed today", "delete" to false,
                )
            )
        )
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()

        val stable = AppConfigRules.toStableModel(CartApi(context, ConnectivityHelper(context)).getAppConfig())

        assertTrue(stable.hasDayAppClosed)
        assertEquals("Closed", stable.dayClosedTitle)
        assertEquals("Closed today", stable.dayClosedMessage)
        assertTrue(stable.needCheck)
        assertTrue(stable.appNotUpdated)
        assertEquals("Update now", stable.forceUpdateMessage)
        assertTrue(stable.appIsClosedByMaintenance)
        assertEquals("Back at noon", stable.closedByMaintenanceAlertMessages)
        // No warning was configured on the backend, so none is expected.
        assertNull(stable.showWarningMessage)
    }
}
