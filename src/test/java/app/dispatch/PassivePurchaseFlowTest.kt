/*
 * Builds the purchase chain by hand rather than from the app's component: a Retrofit ApiService
 * with Moshi against StandInBackend, and a ConnectivityRepo and a WalletSessionManager sharing one
 * background scope, all wrapped in SessionDependencies. Each test signs in by writing the session
 * state directly and books a passive subscription through the API to get a locator. It then runs
 * the purchase block and takes the single result BlockFlow emits. The backend's user balance is
 * read or changed directly to check or force the outcome.
 */
package app.dispatch

import androidx.test.core.app.ApplicationProvider
import app.balance.ApiError
import app.balance.ConfigSuccess
import app.balance.RequestFailureResult
import app.connectivity.ConnectivityRepo
import app.data.BlockFlow
import app.errors.ApiService
import app.flow.CartApi
import app.session.UserSessionState
import app.session.WalletSessionManager
import backend.StandInBackend
import cartstate.ProductCart
import com.chuckerteam.chucker.api.ChuckerCollector
import datasource.ConnectivityHelper
import es.valrelor.juegosonce.mobile.features.checkout.data.PurchasePassiveRequest
import es.valrelor.juegosonce.mobile.features.checkout.data.PurchasePassiveResponse
import es.valrelor.juegosonce.mobile.features.passive.data.PassiveBookingRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import session.connectivity.SessionDependencies

/**
 * The passive subscription's purchase as the purchase result view model starts it (SuspendBlock kind
 * 20 collected through BlockFlow), after a booking, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class PassivePurchaseFlowTest {
    private val backend = StandInBackend()
    /**
     * start returns the base URL the API is built on.
     */
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * A supervisor job, so a failing child coroutine does not cancel the scope that the repository
     * and the manager share.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val connectivity = ConnectivityRepo(ChuckerCollector(context), scope)
    private val manager = WalletSessionManager(
        api, CartApi(context, ConnectivityHelper(context)), ProductCart(), scope, Dispatchers.IO, connectivity,
    )
    private val purchases = SessionDependencies(manager, connectivity)

    @After
    fun stop() = backend.stop()

    /**
     * Skips the login form: the backend opens a session for the demo document, and its tokens and
     * user code become the manager's session.
     */
    private fun signIn(): StandInBackend.Session {
        val session = backend.openSession(StandInBackend.DEMO_DOCUMENT)
        manager.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
        return session
    }

    /**
     * The booking's body and locator are forced with !!, so a failed booking throws here instead
     * of reaching the purchase.
     */
    private fun book(session: StandInBackend.Session, coupons: Int): String = runBlocking {
        api.passiveBooking(PassiveBookingRequest("12345", drawType = "ORD", quantityOfCoupons = coupons, token = session.accessToken)).body()!!.locator!!
    }

    private fun buy(locator: String) = runBlocking {
        // single fails unless the flow emits exactly one value, so the block must finish with one
        // result.
        BlockFlow(SuspendBlock(purchases, PurchasePassiveRequest("", "", locator), null, 20)).single()
    }

    @Test
    fun aBookedSubscriptionIsBoughtWithOneTicketPerSeries() {
        val locator = book(signIn(), 2)

        val result = buy(locator) as ConfigSuccess
        // bets is forced non-null, so a success without bets fails the test.
        val bets = (result.data as PurchasePassiveResponse).bets!!

        // One bet per booked coupon: two coupons give two bets.
        assertEquals(2, bets.size)
        // Two coupons of the daily game at 2 euros each come off the demo user's 50.
        assertEquals(46.0, backend.openSession(StandInBackend.DEMO_DOCUMENT).user.balance, 0.001)
    }

    @Test
    fun aSubscriptionBeyondTheBalanceIsRefused() {
        val session = signIn()
        val locator = book(session, 2)
        // The balance is lowered after booking, so the booking succeeds and only the purchase
        // meets the shortage: two coupons at 2 each need 4, which is over 1.
        session.user.balance = 1.0

        val result = buy(locator) as RequestFailureResult

        // The failure carries the backend's 409 and its reason code.
        assertEquals(ApiError(409, "INSUFFICIENT_BALANCE"), result.requestFailure)
    }
}
