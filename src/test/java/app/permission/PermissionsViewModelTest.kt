/*
 * Builds PermissionsViewModel the way the app does and drives it through onEvent, polling the main
 * looper until its state flows settle. The config check moves the location step to DONE when the
 * app is usable. When the backend is closed for maintenance, the config lands in uiStateFlow and
 * the step stays IDLE. The notification flow asks through the system requester the first time.
 * After a denial it ends the step, stores notificationPermDenied, and answers the next request
 * with the go-to-settings prompt.
 */
package app.permission

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.ConfigRepository
import app.context.ViewHelper
import app.errors.ConfigApi
import app.flow.CartApi
import app.flow.StorageKeys
import app.location.LocationClientHolder
import datasource.ConnectivityHelper
import kotlinx.coroutines.flow.first
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import backend.StandInBackend
import es.valrelor.juegosonce.mobile.core.presentation.offMainThread

/** The permission screen's view model as the wiring builds it (view model 19). */
@RunWith(RobolectricTestRunner::class)
class PermissionsViewModelTest {

    /**
     * Up to 100 rounds of idling the main looper, checking, and sleeping 20 ms, about 2 seconds.
     * On timeout it returns without failing.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    /**
     * Builds a new CartApi each call, but does not set the config URL property; the caller sets it
     * first.
     */
    private fun viewModelOver(configUrl: String): PermissionsViewModel {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val source = CartApi(context, ConnectivityHelper(context))
        val configApi = Retrofit.Builder().baseUrl(configUrl).addConverterFactory(MoshiConverterFactory.create())
            .build().create(ConfigApi::class.java)
        return PermissionsViewModel(ViewHelper(source), LocationClientHolder(context), ConfigRepository(configApi, source))
    }

    @Test
    fun configCheckEndsTheStepUnlessTheAppIsClosed() {
        // try/finally stops the backend and clears the property even when an assertion fails
        // midway.
        val backend = StandInBackend()
        try {
            val url = backend.start()
            System.setProperty("juegosonce.config.url", url)
            // A usable app: the step ends and the screen moves on.
            val open = viewModelOver(url)
            open.onEvent(LoadConfigRequest)
            waitFor { open.locationStateFlow.value.currentStep == LocationStep.DONE }
            assertEquals(LocationStep.DONE, open.locationStateFlow.value.currentStep)

            // Closed for maintenance: the config goes to the screen's dialog and the step stays.
            backend.closeForMaintenance("Back at noon")
            val closed = viewModelOver(url)
            closed.onEvent(LoadConfigRequest)
            waitFor { closed.uiStateFlow.value.appConfig?.appIsClosedByMaintenance == true }
            assertEquals("Back at noon", closed.uiStateFlow.value.appConfig?.closedByMaintenanceAlertMessages)
            // The step stays IDLE so that the maintenance dialog, not the next screen, is what the
            // user sees.
            assertEquals(LocationStep.IDLE, closed.locationStateFlow.value.currentStep)
        } finally {
            backend.stop()
            System.clearProperty("juegosonce.config.url")
        }
    }

    @Test
    fun notificationAskedOnceThenSentToSettingsAfterDenial() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val source = CartApi(context, ConnectivityHelper(context))
        // This test sends no LoadConfigRequest, so the ConfigApi needs only a constructible base
        // URL and no converter.
        val configApi = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ConfigApi::class.java)
        val viewModel = PermissionsViewModel(ViewHelper(source), LocationClientHolder(context), ConfigRepository(configApi, source))
        assertEquals(LocationStep.IDLE, viewModel.locationStateFlow.value.currentStep)

        // Never asked: the sheet's accept starts the system request.
        viewModel.onEvent(RequestNotificationPermission)
        // Nothing has been denied yet, so the request turns on the system requester rather than
        // the settings prompt.
        waitFor { viewModel.uiStateFlow.value.initNotificationRequester }
        assertTrue(viewModel.uiStateFlow.value.initNotificationRequester)
        assertFalse(viewModel.uiStateFlow.value.showNotifGoSettings)

        // Denied: the step ends, and the next request can only send the user to the settings.
        viewModel.onEvent(NotifPermissionResult(false))
        assertEquals(LocationStep.DONE, viewModel.locationStateFlow.value.currentStep)
        // Waits until the denial is persisted, because the second request's answer depends on that
        // stored flag. The store is read through offMainThread.
        waitFor { offMainThread { source.cartState().data.first()[StorageKeys.notificationPermDenied] == true } }
        viewModel.onEvent(RequestNotificationPermission)
        // With the denial stored, the same event now raises showNotifGoSettings.
        waitFor { viewModel.uiStateFlow.value.showNotifGoSettings }
        assertTrue(viewModel.uiStateFlow.value.showNotifGoSettings)
    }
}
