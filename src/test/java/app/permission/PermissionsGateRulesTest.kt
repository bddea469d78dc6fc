/*
 * Tests PermissionsViewModel's LoadConfigRequest against a config host. A warning whose date range
 * covers now holds the location step at IDLE until it is dismissed. The same warning is not shown
 * again, but a changed text counts as a new warning. An unreachable host still lets the step reach
 * DONE. All view models share one CartApi, so whatever one stores (the seen-warning marker) is
 * visible to the next. Before each test the marker is removed from the store, which outlives the
 * test.
 */
package app.permission

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.config.ConfigRepository
import app.context.ViewHelper
import app.errors.ConfigApi
import app.flow.CartApi
import app.flow.StorageKeys
import app.location.LocationClientHolder
import backend.StandInBackend
import datasource.ConnectivityHelper
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The permission screen's config check past the closing rules: the warning once, a failed fetch. */
@RunWith(RobolectricTestRunner::class)
class PermissionsGateRulesTest {
    private val backend = StandInBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val source = CartApi(context, ConnectivityHelper(context))

    /**
     * Removes warningHash so that a warning dismissed in an earlier test doesn't count as already
     * seen here.
     */
    @Before
    fun noWarningSeen() = runBlocking<Unit> { source.cartState().edit { it.remove(StorageKeys.warningHash) } }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("juegosonce.config.url")
    }

    /**
     * Polls up to 150 times, about 3 seconds in all, idling the main looper before each check. It
     * returns silently on timeout, so the assertion that follows reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(150) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    // As the wiring builds view model 19, over the config host at [configUrl].
    private fun viewModelOver(configUrl: String): PermissionsViewModel {
        // The property is set before the view model is built, and a Retrofit ConfigApi is built on
        // the same URL.
        System.setProperty("juegosonce.config.url", configUrl)
        val configApi = Retrofit.Builder().baseUrl(configUrl).addConverterFactory(MoshiConverterFactory.create())
            .build().create(ConfigApi::class.java)
        // A fresh view model each call over the shared source, which mimics a new app start that
        // keeps the stored state.
        return PermissionsViewModel(ViewHelper(source), LocationClientHolder(context), ConfigRepository(configApi, source))
    }

    @Test
    fun aWarningHoldsTheStepOnceThenLetsThrough() {
        val now = ZonedDateTime.now(ZoneId.of("Europe/Madrid"))
        // The warning spans today's whole date, which holds now but in its first and last minute.
        assumeTrue(now.hour * 60 + now.minute in 1..1438)
        val today = now.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        val url = backend.start()
        // Changes the config the backend serves from now on: a warning from 00:00 to 23:59 on
        // today's date in dd-MM-yyyy.
        backend.appConfig["warning"] = mapOf(
            "message" to "Draws delayed", "startDate" to today, "startHour" to "00:00", "endDate" to today, "endHour" to "23:59",
        )

        // First met: the warning goes to the screen's dialog and the step waits for its dismissal.
        val first = viewModelOver(url)
        first.onEvent(LoadConfigRequest)
        waitFor { first.uiStateFlow.value.appConfig?.showWarningMessage != null }
        assertEquals("Draws delayed", first.uiStateFlow.value.appConfig?.showWarningMessage)
        // While the warning dialog is pending, the step has not moved past IDLE.
        assertEquals(LocationStep.IDLE, first.locationStateFlow.value.currentStep)
        first.onEvent(WarningDismissed)
        assertEquals(LocationStep.DONE, first.locationStateFlow.value.currentStep)

        // The same warning on the next start: seen already, the step ends at once.
        val next = viewModelOver(url)
        next.onEvent(LoadConfigRequest)
        waitFor { next.locationStateFlow.value.currentStep == LocationStep.DONE }
        assertEquals(LocationStep.DONE, next.locationStateFlow.value.currentStep)
        assertNull(next.uiStateFlow.value.appConfig?.showWarningMessage)

        // Another text is another warning: shown again.
        backend.appConfig["warning"] = (backend.appConfig["warning"] as Map<*, *>).plus("message" to "Draws moved")
        val changed = viewModelOver(url)
        changed.onEvent(LoadConfigRequest)
        waitFor { changed.uiStateFlow.value.appConfig?.showWarningMessage != null }
        assertEquals("Draws moved", changed.uiStateFlow.value.appConfig?.showWarningMessage)
    }

    @Test
    fun anUnreachableConfigHostEndsTheStep() {
        // Nothing listens there: the check falls back to the stored config and lets the app start.
        val url = backend.start()
        backend.stop()
        val viewModel = viewModelOver(url)
        viewModel.onEvent(LoadConfigRequest)
        waitFor { viewModel.locationStateFlow.value.currentStep == LocationStep.DONE }
        assertEquals(LocationStep.DONE, viewModel.locationStateFlow.value.currentStep)
    }
}
