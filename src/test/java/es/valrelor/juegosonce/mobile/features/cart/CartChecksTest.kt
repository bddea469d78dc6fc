package es.valrelor.juegosonce.mobile.features.cart

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.balance.AnalyticsProvider
import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.flow.CartApi
import app.session.UserSessionState
import app.session.WalletSessionManager
import app.session2.SessionDataSource
import app.user.UserSessionDependencies
import backend.StandInBackend
import cart.CheckUserState
import cart.OnCheckoutDismissed
import cart.UiState
import cartstate.ProductCart
import com.chuckerteam.chucker.api.ChuckerCollector
import datasource.ConnectivityHelper
import es.valrelor.juegosonce.mobile.features.cart.ui.CartViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The cart's checks on "continue" (submitAmount), on the model built as the wiring builds it
 * (binding 0), against the stand-in backend: a user whose identity is still being verified goes to
 * the error screen without a wallet check; otherwise the wallet decides between the checkout, a
 * recharge and the weekly limit message.
 */
@RunWith(RobolectricTestRunner::class)
class CartChecksTest {
    private val backend = StandInBackend()
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val source = CartApi(context, ConnectivityHelper(context))
    private val connectivity = ConnectivityRepo(ChuckerCollector(context), scope)
    private val cart = ProductCart()
    private val sessions = WalletSessionManager(api, source, cart, scope, Dispatchers.IO, connectivity)
    private val user = backend.user(StandInBackend.DEMO_DOCUMENT)!!

    @After
    fun stop() = backend.stop()

    private fun model() = CartViewModel(
        sessions,
        cart,
        UserSessionDependencies().apply { sessionDataSource = SessionDataSource(api, connectivity, sessions) },
        source,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsProvider::class.java)) { _, _, _ -> null } as AnalyticsProvider,
    )

    private fun signedIn() = runBlocking {
        val session = backend.openSession(StandInBackend.DEMO_DOCUMENT)
        sessions.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
        sessions.getInitialData(session.user.code)
    }

    /** Sends "continue" with [total] and waits for the check to settle on one of the flags. */
    private fun check(model: CartViewModel, total: Double): UiState {
        model.onEvent(CheckUserState(total))
        repeat(500) {
            ShadowLooper.idleMainLooper()
            val state = model.getUiState()
            if (!state.isLoading && (state.goToCheckout || state.goToRecharge || state.showMessageLimit || state.goToError)) return state
            Thread.sleep(20)
        }
        error("no outcome: " + model.getUiState())
    }

    @Test
    fun aUserUnderVerificationGoesToTheErrorScreen() {
        user.verificationStatus = "PR"
        signedIn()
        val model = model()
        assertTrue(check(model, 2.0).goToError)
        // No wallet check was made (it keeps the amount it checked).
        assertEquals(null, model.lastAmount)
    }

    @Test
    fun theWalletDecidesBetweenCheckoutRechargeAndTheLimit() {
        signedIn()
        val model = model()
        // 50 euros cover 2.
        assertTrue(check(model, 2.0).goToCheckout)
        // 60 are more than the balance: a recharge first.
        assertTrue(check(model, 60.0).goToRecharge)
        // The screen takes the way to the recharge and says so.
        model.onEvent(OnCheckoutDismissed.INSTANCE)
        // Past the weekly spending limit, whatever the balance.
        user.weeklyExpenseLimit = 1.0
        val limited = check(model, 2.0)
        assertTrue(limited.showMessageLimit)
        assertEquals(false, limited.goToCheckout)
    }
}
