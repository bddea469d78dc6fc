/*
 * Wires a `NavigationViewModel` from real collaborators against a `StandInBackend`: cart storage,
 * a wallet session manager, a connectivity repository and a results repository. The single test
 * moves the root UI state through three steps in order: clearing the first-start flag, raising the
 * session-expired flag, and keeping an API error. The collaborators run on Default and IO
 * dispatchers, so each step is observed through `waitFor`, which drains the main looper and polls.
 * `@After` stops the backend and removes the stored version, so the next test begins from a first
 * start.
 */
package app.navigation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.balance.AnalyticsProvider
import app.balance.ApiError
import app.connectivity.ConnectivityRepo
import app.coroutine.ResultsRepository
import app.datasource.DataSourceHolder
import app.errors.ApiService
import app.flow.CartApi
import app.flow.StorageKeys
import androidx.datastore.preferences.core.edit
import app.session.UserSessionState
import app.session.WalletSessionManager
import backend.StandInBackend
import cartstate.ProductCart
import com.chuckerteam.chucker.api.ChuckerCollector
import datasource.ConnectivityHelper
import java.lang.reflect.Proxy
import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import es.valrelor.juegosonce.mobile.core.presentation.offMainThread

/** The root navigation state as the wiring builds its view model (view model 15), against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class NavigationViewModelTest {
    private val backend = StandInBackend()
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * One `CartApi` instance is shared by the data source holder, the session manager and the
     * results repository, so all three read and write the same stored values.
     */
    private val source = CartApi(context, ConnectivityHelper(context))
    private val connectivity = ConnectivityRepo(ChuckerCollector(context), scope)
    /**
     * The view model receives this same `session` and `connectivity` instance, which is how later
     * changes to the session state and reported errors reach its UI state.
     */
    private val session = WalletSessionManager(api, source, ProductCart(), scope, Dispatchers.IO, connectivity)
    private val viewModel = NavigationViewModel(
        DataSourceHolder(source), session, connectivity, ResultsRepository(api, connectivity, source),
        // The tracker (Firebase) is not in the build yet; these paths log nothing.
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsProvider::class.java)) { _, _, _ -> null } as AnalyticsProvider,
    )

    @After
    fun stop() {
        backend.stop()
        // The next test meets a first start again: the store outlives a test within the run.
        offMainThread { source.cartState().edit { it.remove(StorageKeys.latestVersion) } }
    }

    /**
     * Polls up to 250 times with a 20 ms pause, which is roughly five seconds plus the work
     * itself. It returns false on timeout, so the caller's `assertTrue` fails instead of hanging.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(250) {
            // Robolectric queues main-looper work until it is idled, so updates posted to the main
            // thread must run before the condition is checked.
            ShadowLooper.idleMainLooper()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun onboardingUntilTheVersionIsStoredThenSessionAndApiErrorsReachTheState() {
        // First start: nothing stored, so the root graph goes to the onboarding.
        assertTrue(viewModel.getUiState().isFirstInit)
        // Storing the version completes asynchronously, which is why the flag is awaited rather
        // than asserted at once.
        viewModel.setCurrentVersionLatestSavedVersion()
        assertTrue(waitFor { !viewModel.getUiState().isFirstInit })

        // A refused session raises the expiry notice for the root effects.
        session.sessionState.value = UserSessionState.create("stale", "stale-refresh", "U1")
        // This step comes after the version is stored, because the final assertion requires the
        // first-start flag to stay cleared through the session and error updates.
        session.refresh()
        assertTrue(waitFor { viewModel.getUiState().sessionExpired })

        // An API error is kept for the error route.
        val error = ApiError(500, "Internal error")
        connectivity.reportApiError(error)
        assertTrue(waitFor { viewModel.getUiState().errorApi == error })
        // The `uiState` property and `getUiState()` report the same error.
        assertEquals(error, viewModel.uiState.errorApi)
        assertFalse(viewModel.getUiState().isFirstInit)
    }
}
