/*
 * Drives RechargeBalanceViewModel through its recharge button, with every collaborator built by
 * hand against a StandInBackend started for each test instance. One WalletSessionManager is passed
 * to the session source, the recharge repository and the tracker, so a session set on its state is
 * seen by all of them. The first test polls uiState until a payment event or a cancel error
 * appears. The second checks the outcomes the button sets before the call returns, and the reset
 * of the error. The third calls RechargeSheetState.of directly on copied states.
 */
package es.valrelor.juegosonce.mobile.features.recharge

import analytics.AnalyticsConfig
import analytics.AnalyticsTracker
import androidx.test.core.app.ApplicationProvider
import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.flow.CartApi
import app.recharge.ui.InputError
import app.session.UserSessionState
import app.session.WalletSessionManager
import app.session2.SessionDataSource
import app.tickets.recharge.RechargeRepository
import backend.StandInBackend
import cartstate.ProductCart
import com.chuckerteam.chucker.api.ChuckerCollector
import com.google.firebase.analytics.FirebaseAnalytics
import datasource.ConnectivityHelper
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import recharge.RechargeError
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The recharge sheet's button on the model built as the wiring builds it: a PayPal recharge asks
 * the stand-in backend for the order to pay, a card recharge waits for the bank's page with the
 * amount, and the sheet's error comes from the limit and from a cart dearer than the balance.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeSheetTest {
    private val backend = StandInBackend()
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * The SupervisorJob keeps one failed child coroutine on this scope from cancelling the others
     * the managers start.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val source = CartApi(context, ConnectivityHelper(context))
    private val connectivity = ConnectivityRepo(ChuckerCollector(context), scope)
    /**
     * This one manager instance goes into every collaborator below, so the recharge request reads
     * the session the first test sets on it.
     */
    private val sessions = WalletSessionManager(api, source, ProductCart(), scope, Dispatchers.IO, connectivity)
    private val model = RechargeBalanceViewModel(
        SessionDataSource(api, connectivity, sessions),
        ProductCart(),
        sessions,
        RechargeRepository(api, connectivity, sessions),
        source,
        AnalyticsTracker(sessions, FirebaseAnalytics.getInstance(context), AnalyticsConfig(source, scope), emptyList()),
    )

    @After
    fun stop() = backend.stop()

    @Test
    fun aPaypalRechargeGetsTheOrderToPay(): Unit = runBlocking {
        val session = backend.openSession(StandInBackend.DEMO_DOCUMENT)
        // The recharge needs a signed-in user. The tokens and the user code come from the session
        // the backend opened for its demo document.
        sessions.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)

        // An amount of 20 with 2 as the second argument. On this path the model answers
        // asynchronously, through launchPaymentEvent, not through a navigation event.
        model.onClickRecharge(20f, 2, false)
        // Polls every 20 ms for up to 10 s. The loop also stops on showCancelError, so a failed
        // request ends the wait early and the !! below then throws instead of running out the
        // timeout.
        withTimeout(10_000) { while (model.uiState.launchPaymentEvent == null && !model.uiState.showCancelError) delay(20) }

        val order = model.uiState.launchPaymentEvent!!
        // The order's id is expected to be kept in the state as paypalMovementId for the payment
        // that follows.
        assertEquals(order.id, model.getUiState().paypalMovementId)
        assertTrue(order.paypalRechargeToken.isNotEmpty())
        // The event is one-shot: after onPaymentLaunched it reads null.
        model.onPaymentLaunched()
        assertNull(model.uiState.launchPaymentEvent)
    }

    @Test
    fun aCardRechargeWaitsForTheBankPageAndTheLimitIsKept() {
        // With 1 as the second argument the amount itself, 10, becomes the navigation event, and
        // it is already set when the call returns.
        model.onClickRecharge(10f, 1, false)
        assertEquals(10f, model.uiState.navigationEvent)

        // An amount of 600 is refused with LIMIT_EXCEEDED, also before the call returns.
        model.onClickRecharge(600f, 1, false)
        assertEquals(RechargeError.LIMIT_EXCEEDED, model.uiState.error)
        // Selecting a quantity again clears the limit error.
        model.onSelectQuantity()
        assertNull(model.uiState.error)
    }

    @Test
    fun aCartDearerThanTheBalanceIsBalanceNotEnough() {
        // With a balance of 5 and a cart of 7.5, the cart costs more, so of reports
        // BALANCE_NOT_ENOUGH. At 5 against 5 the cart is covered and there is no error.
        val state = model.getUiState().copy(totalBalance = 5f, totalCartPrice = 7.5f)
        assertEquals(RechargeError.BALANCE_NOT_ENOUGH, RechargeSheetState.of(state, 0f, null).error)
        assertNull(RechargeSheetState.of(state.copy(totalCartPrice = 5f), 0f, null).error)
        // The state's LIMIT input error maps to LIMIT_EXCEEDED, and it wins over the balance
        // comparison, which on its own would still give BALANCE_NOT_ENOUGH here.
        assertEquals(RechargeError.LIMIT_EXCEEDED, RechargeSheetState.of(state.copy(error = InputError.LIMIT), 0f, null).error)
    }
}
