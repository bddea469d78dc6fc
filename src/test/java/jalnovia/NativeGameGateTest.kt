/*
 * Builds a LotteryViewModel from hand-wired parts: a Retrofit API aimed at a local address, one
 * shared coroutine scope, and the CartApi whose datastore holds the native-game flags.
 * LotteryGameLoadCoroutine takes a branch number, the view model, a route and a web navigation
 * model. It sets goToNativeGame to the route when that branch's flag is stored as true, and
 * otherwise sets goToWebGame. LotteryStateAction drives other UI steps, such as the big-prize
 * transfer. After each test the datastore is cleared, so flags set in one test do not reach the
 * next.
 */
package jalnovia

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsConfig
import analytics.AnalyticsTracker
import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.flow.CartApi
import app.lottery.model.GameNavModel
import app.repository.AppRepositories
import app.session.WalletSessionManager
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
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** A game of the lottery section opens natively only while its native flag is on, else on the web. */
@RunWith(RobolectricTestRunner::class)
class NativeGameGateTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
    /**
     * This single scope, with a SupervisorJob on Dispatchers.Default, is shared by connectivity,
     * the session manager and the analytics config.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val source = CartApi(context, ConnectivityHelper(context))
    private val connectivity = ConnectivityRepo(ChuckerCollector(context), scope)
    /**
     * The session manager takes Dispatchers.IO as its own dispatcher, separate from the shared
     * scope.
     */
    private val session = WalletSessionManager(api, source, ProductCart(), scope, Dispatchers.IO, connectivity)
    private val tracker = AnalyticsTracker(
        session, FirebaseAnalytics.getInstance(context), AnalyticsConfig(source, scope), emptyList(),
    )
    private val viewModel = LotteryViewModel(AppRepositories(api, connectivity, source), session, tracker, source)
    /**
     * This model is the web fallback. The assertions compare goToWebGame against it with
     * assertEquals.
     */
    private val web = GameNavModel("LT2", "https://www.lottery.example/calvoro", "Calvoro")

    @After
    fun clear() = runBlocking<Unit> { source.dataStore(context).edit { it.clear() } }

    @Test
    fun eachBranchReadsItsGamesNativeFlag() = runBlocking {
        // Calvoro (branch 2) without its flag: the web page.
        LotteryGameLoadCoroutine(2, viewModel, "juegos_calvoro", web)
        // Branch 2 found no NATIVE_CALVORO value, so it chose the web model and left the native
        // target null.
        assertEquals(web, viewModel.uiState.goToWebGame)
        assertNull(viewModel.uiState.goToNativeGame)

        // The flag is written into the same datastore the view model reads through CartApi, so the
        // next load of branch 2 sees it.
        source.dataStore(context).edit { it[booleanPreferencesKey("NATIVE_CALVORO")] = true }
        LotteryGameLoadCoroutine(2, viewModel, "juegos_calvoro", web)
        // The native target is the route string passed in, not the web model.
        assertEquals("juegos_calvoro", viewModel.uiState.goToNativeGame)

        // Another branch reads another flag: Cuponazo's (the last branch) is still off.
        LotteryStateAction(1, viewModel)
        // Branch 4 reads Cuponazo's own flag, which is unset, so Calvoro's stored true does not
        // affect it.
        LotteryGameLoadCoroutine(4, viewModel, "cuponazo", web)
        assertNull(viewModel.uiState.goToNativeGame)
        assertEquals(web, viewModel.uiState.goToWebGame)
    }

    @Test
    fun theBigPrizeStepOpensTheTransferAndAnyOtherResets() {
        // Step 0 sets openTransferByBigPrize, and step 3 sets it back to false.
        LotteryStateAction(0, viewModel)
        assertTrue(viewModel.uiState.openTransferByBigPrize)
        LotteryStateAction(3, viewModel)
        assertFalse(viewModel.uiState.openTransferByBigPrize)
    }
}
