/*
 * Builds CartApi directly from a context and a connectivity helper; the config host comes from a
 * system property pointed at StandInBackend. The test reads game time from ranges stored as JSON
 * in the preference store, reads a flag and the game maps after storing them, and follows the
 * config's origin from the stored copy to the remote fetch. The property is set before the source
 * is built and cleared afterwards, so no later test reaches the stopped backend.
 */
package app.flow

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import datasource.ConnectivityHelper
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data source as the wiring builds it: stored game time ranges, flags and the fetched config. */
@RunWith(RobolectricTestRunner::class)
class CartApiTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("juegosonce.config.url")
    }

    @Test
    fun gameTimeFlagsAndConfig() = runBlocking {
        System.setProperty("juegosonce.config.url", backend.start())
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val source = CartApi(context, ConnectivityHelper(context))

        // No ranges stored: never game time. Ranges: the start minute counts, the end minute does not.
        assertFalse(source.isInGameTime(DayOfWeek.MONDAY, LocalTime.of(10, 0)))
        source.cartState().edit {
            // One range on days 1 and 2, from 09:30 to 14:00, written in the same edit as the
            // native Calvoro flag.
            it[stringPreferencesKey("GAME_TIME_JSON")] =
                """{"list":[{"days":[1,2],"startHour":9,"startMinute":30,"endHour":14,"endMinute":0}]}"""
            it[booleanPreferencesKey("NATIVE_CALVORO")] = true
        }
        assertTrue(source.isInGameTime(DayOfWeek.TUESDAY, LocalTime.of(9, 30)))
        assertFalse(source.isInGameTime(DayOfWeek.TUESDAY, LocalTime.of(14, 0)))
        // Sunday is not among the range's days, so ten o'clock on that day is out.
        assertFalse(source.isInGameTime(DayOfWeek.SUNDAY, LocalTime.of(10, 0)))

        assertEquals(true, source.getThirdFromEndGamePrize()["LT2"])
        assertEquals(false, source.getCategories()["LT2"])

        // The config comes from the config host once, then from the stored copy.
        assertEquals(DataSource.Origin.STORED, source.currentDataSource())
        // getAppConfig reaches the backend, whose registro entry has the id registro; afterwards
        // the origin reads REMOTE.
        assertEquals("registro", source.getAppConfig().registro?.id)
        assertEquals(DataSource.Origin.REMOTE, source.currentDataSource())
    }
}
