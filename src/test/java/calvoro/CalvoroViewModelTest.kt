package calvoro

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.repository.ApiRepository
import app.betting.LotteryFields
import app.betting.Series
import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.errors2.ConnectivityAwareRepository
import app.flow.CartApi
import app.session.WalletSessionManager
import backend.StandInBackend
import cartstate.ProductCart
import com.chuckerteam.chucker.api.ChuckerCollector
import datasource.ConnectivityHelper
import es.valrelor.juegosonce.mobile.features.calvoro.ui.CalvoroViewModel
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

/**
 * The calvoro screen's cart step as the wiring builds its view model (view model over the cart, the
 * connectivity-aware repository, the games repository and the session), against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class CalvoroViewModelTest {
    private val backend = StandInBackend()
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val connectivity = ConnectivityRepo(ChuckerCollector(context), scope)
    private val cart = ProductCart()
    private val session = WalletSessionManager(api, CartApi(context, ConnectivityHelper(context)), cart, scope, Dispatchers.IO, connectivity)
    /**
     * The view model, the session and the repositories share one cart, so the test can read the
     * result from `cart`.
     */
    private val viewModel = CalvoroViewModel(cart, ConnectivityAwareRepository(api, connectivity), ApiRepository(api, connectivity), session)

    /**
     * A bet of seven numbers, five plus two suns, priced at 2.5 for one draw date.
     */
    private val bet = Series("Calvoro", "LT2", "2026-12-15", listOf("2026-12-15"), 2.5, LotteryFields(listOf(3, 14, 22, 35, 41, 2, 9), "D1"), false)

    @After
    fun stop() = backend.stop()

    /**
     * Up to 250 rounds of idle-then-sleep-20ms, about five seconds, before giving up.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun aChosenBetGoesToTheCartAfterTheGameDataRequest() {
        viewModel.selectProduct(1, bet)

        // Loading is already set when `selectProduct` returns, before the request has completed.
        assertTrue(viewModel.getUiState().isLoading)
        assertTrue(waitFor { cart.count.value == 1 })
        assertEquals(listOf(bet), cart.loadCartUserById().productList)
        // The cart records the first argument of `selectProduct` as the bet's wager type.
        assertEquals(1, cart.wagerTypes[bet])
    }

    @Test
    fun aFailedGameDataRequestStillAddsTheBet() {
        // With the backend stopped, the game-data request fails at the connection.
        backend.stop()

        viewModel.selectProduct(2, bet)

        assertTrue(waitFor { cart.count.value == 1 })
        assertEquals(2, cart.wagerTypes[bet])
    }

    @Test
    fun aRandomPickIsRefusedOnceTheCartHoldsABet() {
        viewModel.selectProduct(-1, bet)
        assertTrue(waitFor { cart.count.value == 1 })
        // The random pick replaces the numbers: five of 1-50 and two suns of 1-12.
        val picked = (cart.loadCartUserById().productList.single() as Series).lotteryFields.numbers
        assertEquals(7, picked.size)
        // The first five picks lie in 1..50 and the last two in 1..12.
        assertTrue(picked.take(5).all { it in 1..50 } && picked.drop(5).all { it in 1..12 })
        assertFalse(viewModel.getUiState().intentExceedItemsInCart)

        // A second random pick while the cart holds one bet is refused.
        viewModel.selectProduct(-1, bet)

        assertTrue(viewModel.getUiState().intentExceedItemsInCart)
        // The pause gives any late add time to land before the count is checked again.
        Thread.sleep(200)
        assertEquals(1, cart.count.value)
    }
}
