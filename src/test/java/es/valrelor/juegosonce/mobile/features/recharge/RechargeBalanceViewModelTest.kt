/*
 * Tests RechargeBalanceViewModel against StandInBackend, with its API, session manager,
 * repositories and tracker built by hand. A signed-in session is written into the shared
 * WalletSessionManager, after which the model confirms PayPal recharges, loads the account's
 * payment locks or checks its time window. Backend state such as a paid mark, a balance or a lock
 * flag is set between calls to steer the next answer. The time-window test moves the JVM's default
 * time zone and restores it afterwards.
 */
package es.valrelor.juegosonce.mobile.features.recharge

import analytics.AnalyticsConfig
import analytics.AnalyticsTracker
import androidx.test.core.app.ApplicationProvider
import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.flow.CartApi
import app.session.UserSessionState
import app.session.WalletSessionManager
import app.session2.SessionDataSource
import app.tickets.recharge.RechargeRepository
import backend.StandInBackend
import cartstate.ProductCart
import com.chuckerteam.chucker.api.ChuckerCollector
import com.google.firebase.analytics.FirebaseAnalytics
import datasource.ConnectivityHelper
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.RechargePaypalRequest
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import es.valrelor.juegosonce.mobile.core.presentation.idleUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The recharge screen's model built as the wiring builds it (binding 25: the user's data source, the
 * cart, the session manager, the recharge repository, the data source, the analytics tracker),
 * confirming a PayPal recharge against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeBalanceViewModelTest {
    private val backend = StandInBackend()
    /**
     * backend.start() returns the base URL, so the backend is running before Retrofit is built.
     */
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val source = CartApi(context, ConnectivityHelper(context))
    private val connectivity = ConnectivityRepo(ChuckerCollector(context), scope)
    private val sessions = WalletSessionManager(api, source, ProductCart(), scope, Dispatchers.IO, connectivity)
    /**
     * The model gets a new ProductCart of its own, separate from the one inside the session
     * manager.
     */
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

    /**
     * Waits in 20 ms steps until loading ends, throwing after 10 s so a stuck request fails the
     * test.
     */
    private suspend fun settled() = withTimeout(10_000) {
        while (model.getUiState().loading) delay(20)
    }

    @Test
    fun aPaypalRechargeIsConfirmedOnlyOnceItIsPaid(): Unit = runBlocking {
        val session = backend.openSession(StandInBackend.DEMO_DOCUMENT)
        sessions.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
        // Creates a 20-euro PayPal order straight through the API; the backend leaves it unpaid.
        val order = api.rechargeByPaypal(RechargePaypalRequest(session.user.code, session.accessToken, 20f, false)).body()!!
        // The movement id must be in the UI state before submitting, since it names the order
        // being confirmed.
        model.uiStateHolder.value = model.getUiState().copy(paypalMovementId = order.id)

        // The order is unpaid, so confirmation fails: the error shows and the demo balance stays
        // at 50.
        model.submitPayment(order.paypalRechargeToken)
        settled()
        assertTrue(model.getUiState().showErrorText)
        assertFalse(model.getUiState().paypalPaymentSuccess)
        assertEquals(50.0, backend.user(StandInBackend.DEMO_DOCUMENT)!!.balance, 0.001)

        // Once the order is paid, a second confirmation succeeds and the balance becomes 70, that
        // is 50 plus 20.
        backend.markRechargePaid(order.id)
        // Resetting the amount clears the previous attempt's state before the retry.
        model.resetAmount()
        model.submitPayment(order.paypalRechargeToken)
        settled()
        assertTrue(model.getUiState().paypalPaymentSuccess)
        assertEquals(70.0, backend.user(StandInBackend.DEMO_DOCUMENT)!!.balance, 0.001)
    }

    @Test
    fun theAccountsPaymentLocksReachTheRecharge() {
        // An account whose PayPal the server locks, its card not.
        backend.addUser("12345678Z", "Secret123!", "locked@example.test")
        // The lock is set before the session opens, so the locks the server reports belong to this
        // account.
        backend.user("12345678Z")!!.paypalLocked = true
        val session = backend.openSession("12345678Z")
        sessions.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
        // The sheet's load asks the server for the account's payment locks.
        model.refreshState()
        // The lock arrives asynchronously, so idleUntil polls until the flag shows or gives up.
        assertTrue(idleUntil { model.getUiState().paypalLocked })
        assertFalse(model.getUiState().tpvLocked)
    }

    /** The phone's clock set (through its time zone) so that it reads [hour]:[minute] now. */
    private fun clockAt(hour: Int, minute: Int) {
        // The offset is the target time minus the current UTC time in minutes, wrapped to 0..1439
        // and then moved into about -12 h..+12 h. Example: UTC 10:00 and target 23:55 give
        // floorMod(1435 - 600, 1440) = 835, over 720, so -605 and the zone "GMT-10:05".
        val utc = java.time.LocalTime.now(java.time.ZoneOffset.UTC)
        var offset = Math.floorMod(hour * 60 + minute - (utc.hour * 60 + utc.minute), 1440)
        if (offset > 720) offset -= 1440
        val sign = if (offset < 0) "-" else "+"
        java.util.TimeZone.setDefault(
            java.util.TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", sign, Math.abs(offset) / 60, Math.abs(offset) % 60))
        )
    }

    @Test
    fun rechargingIsClosedFrom2355To0006() {
        // The default zone is saved so the finally block can put it back for later tests.
        val zone = java.util.TimeZone.getDefault()
        try {
            // Each pair is a clock time and whether recharging should be closed then: 23:54 open,
            // 23:55 closed, 00:05 closed, 00:07 open, 12:00 open.
            for ((time, closed) in listOf(23 to 54 to false, 23 to 55 to true, 0 to 5 to true, 0 to 7 to false, 12 to 0 to false)) {
                clockAt(time.first, time.second)
                // The window is recomputed after each clock change; the model does not follow the
                // zone by itself.
                model.refreshTimeWindow()
                // The message names the time that failed.
                assertEquals("at ${time.first}:${time.second}", closed, model.uiState.rechargeUnavailable)
            }
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }
}
