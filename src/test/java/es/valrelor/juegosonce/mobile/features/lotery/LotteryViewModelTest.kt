/*
 * Drives LotteryViewModel against StandInBackend, with the Retrofit API, data store, connectivity,
 * session manager and analytics tracker built by hand in the same order as their constructor
 * arguments need. Products load, then a selection either opens a native game, opens a web link, or
 * raises one of the closed-game dialogs chosen by the product's enabled flag and reason. Game
 * flags written to the app's data store decide which games the loaded feed treats as open. The
 * data store outlives each test, so teardown clears it along with the backend and the URL system
 * properties.
 */
package es.valrelor.juegosonce.mobile.features.lotery

import androidx.compose.ui.graphics.Color
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsConfig
import analytics.AnalyticsTracker
import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.flow.CartApi
import app.lottery2.LotteryProduct
import app.repository.AppRepositories
import app.session.WalletSessionManager
import backend.StandInBackend
import cartstate.ProductCart
import com.chuckerteam.chucker.api.ChuckerCollector
import com.google.firebase.analytics.FirebaseAnalytics
import datasource.ConnectivityHelper
import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The lottery section's view model as the wiring builds it (view model 13), against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LotteryViewModelTest {
    private val backend = StandInBackend()
    /**
     * backend.start() returns the base URL, so the backend is already running when the API is
     * built during field initialisation.
     */
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)

    // The app config comes from the stand-in too (each game's sale window open).
    init {
        // This initializer runs after the api field above, because Kotlin runs initializers in
        // declaration order, so the backend is started before the app is pointed at it.
        backend.pointAppHere()
    }
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the others that share
     * this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val source = CartApi(context, ConnectivityHelper(context))
    private val connectivity = ConnectivityRepo(ChuckerCollector(context), scope)
    private val session = WalletSessionManager(api, source, ProductCart(), scope, Dispatchers.IO, connectivity)
    private val tracker = AnalyticsTracker(
        session, FirebaseAnalytics.getInstance(context), AnalyticsConfig(source, scope), emptyList(),
    )
    /**
     * All collaborators share the same source and session, so flags written to the data store are
     * what the view model reads.
     */
    private val viewModel = LotteryViewModel(AppRepositories(api, connectivity, source), session, tracker, source)

    /** The store outlives the test (one per process): the flags stored here are taken back. */
    @After
    fun stop() = runBlocking<Unit> {
        backend.stop()
        // Clearing these two properties keeps this test's backend URLs from reaching later tests
        // in the same process.
        System.clearProperty("juegosonce.api.url")
        System.clearProperty("juegosonce.config.url")
        // Removes every stored preference, including the game flags a test wrote.
        source.dataStore(context).edit { it.clear() }
    }

    /**
     * Tries up to 250 rounds of 20 ms, about 5 s, idling the main looper before each check so work
     * posted to it is seen; returns false on timeout so the caller's assertTrue fails.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Builds a product whose code, enabled flag and reason are chosen by the test while every
     * other field is fixed, so only the status the dialog gates read changes.
     */
    private fun product(code: String, enabled: Boolean, reason: String) =
        LotteryProduct(code, code.lowercase(), code, "", Color.Red, "", "", false, enabled, reason, false, "")

    @Test
    fun productsLoadThenAGameWithDataOpensNativelyAndOneWithoutOnTheWeb() {
        // The config has opened Calvoro and Triplex (their stored game flags and sale windows); the others stay closed.
        runBlocking {
            // The flags must be stored before loadProducts, since the load reads them to mark
            // which games are open.
            source.dataStore(context).edit {
                it[booleanPreferencesKey("CALVORO")] = true
                it[booleanPreferencesKey("TRIPLEX")] = true
            }
        }
        // The view model starts out loading, before any product request is made.
        assertTrue(viewModel.uiState.loading)
        runBlocking { viewModel.loadProducts() }
        assertTrue(waitFor { viewModel.uiState.feed != null })
        val state = viewModel.uiState
        assertFalse(state.loading)
        val products = state.feed!!.products.map { it as LotteryProduct }
        // The feed keeps this fixed order, with Cupon Diario first.
        assertEquals(listOf("ORD", "VIE", "DOM", "EXT", "SUP", "LT1", "LT2", "LT3", "LT4"), products.map { it.code })
        assertEquals("cupon_diario", products.first().productAnalyticName)

        // Calvoro has game data: it opens by its code.
        viewModel.onProductSelected(products.single { it.code == "LT2" })
        assertTrue(waitFor { viewModel.uiState.goToNativeGame == "LT2" })
        assertNull(viewModel.uiState.goToWebGame)

        // Triplex is not one of the games looked up: its link opens on the web.
        val triplex = products.single { it.code == "LT3" }
        viewModel.onProductSelected(triplex)
        assertTrue(waitFor { viewModel.uiState.goToWebGame != null })
        assertEquals(triplex.url, viewModel.uiState.goToWebGame!!.url)
        assertEquals("Triplex", viewModel.uiState.goToWebGame!!.title)

        // Cupon Diario is closed by the config and gives no reason: it is not available yet.
        viewModel.onProductSelected(products.single { it.code == "ORD" })
        assertTrue(viewModel.uiState.closedGameByComingSoon)
        // A closed selection raises its dialog without clearing the web target left by the
        // previous pick.
        assertEquals(triplex.url, viewModel.uiState.goToWebGame!!.url)
    }

    @Test
    fun aClosedProductShowsTheDialogOfItsStatusAndDismissingClearsThem() {
        // Enabled is true here, yet the reason alone raises the temporal dialog and no native game
        // opens.
        viewModel.onProductSelected(product("LT2", true, "sorteo"))
        assertTrue(viewModel.uiState.closedGameByTemporal)
        assertNull(viewModel.uiState.goToNativeGame)
        viewModel.dismissDialogs()
        assertFalse(viewModel.uiState.closedGameByTemporal)

        viewModel.onProductSelected(product("LT2", false, "escrutinio"))
        assertTrue(viewModel.uiState.closedGameByTemporal)
        viewModel.onProductSelected(product("ORD", false, "terminado"))
        assertTrue(viewModel.uiState.closedGameByFinished)
        viewModel.onProductSelected(product("VIE", false, "nocturno"))
        assertTrue(viewModel.uiState.closedGameByNight)
        viewModel.onProductSelected(product("DOM", false, ""))
        assertTrue(viewModel.uiState.closedGameByComingSoon)
        viewModel.dismissDialogs()
        val state = viewModel.uiState
        assertFalse(state.closedGameByTemporal || state.closedGameByFinished || state.closedGameByNight || state.closedGameByComingSoon)

        // A status the gates don't know shows nothing.
        viewModel.onProductSelected(product("SUP", false, "otro"))
        // The state was captured after the dialogs were dismissed; an unknown reason leaves it
        // unchanged.
        assertEquals(state, viewModel.uiState)
    }
}
