/*
 * Drives SettingsViewModel over a CartApi built as the app builds it, with the config URL pointed
 * at StandInBackend through a system property. It checks that initSessionWithData fetches the
 * config before its callback runs, so the source reports a REMOTE origin at that moment. It also
 * checks that saving -1 as the last update is stored under the "last_update" key.
 */
package app.onboarding

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.context.ViewHelper
import app.flow.CartApi
import app.flow.DataSource
import backend.StandInBackend
import datasource.ConnectivityHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start's session steps on the activity's view model (MainActivityInitializer kinds 4 and 2), over
 * the data source as the wiring builds it against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        backend.stop()
        // Cleared so that later tests don't read the address of a backend that has now stopped.
        System.clearProperty("juegosonce.config.url")
    }

    @Test
    fun sessionStartFetchesConfigThenChecksAndResetsLastUpdate() = runBlocking {
        // Set before CartApi and the view model are built, so both are created while the property
        // already names the backend.
        System.setProperty("juegosonce.config.url", backend.start())
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val source = CartApi(context, ConnectivityHelper(context))
        val model = SettingsViewModel(source, ViewHelper(source))

        // Kind 4: the config is fetched from the server before the pending-session check runs.
        var originAtCheck: DataSource.Origin? = null
        // The callback records the source's origin at the moment the check runs; it stays null if
        // the callback never runs.
        model.initSessionWithData { originAtCheck = source.currentDataSource() }
        assertEquals(DataSource.Origin.REMOTE, originAtCheck)

        // Kind 2 (no session pending): the stored last update is reset to -1.
        model.dependencies.repository.saveLastUpdate(-1L)
        // Read straight from the preferences store, bypassing the repository, under the raw key
        // "last_update".
        val stored = source.cartState().data.first()[longPreferencesKey("last_update")]
        assertEquals(-1L, stored)
    }
}
