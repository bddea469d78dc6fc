/*
 * Tests WalletSessionManager's session lifetime. Logout must drop the session on the backend and
 * clear the local tokens and the replayed balance event. A per-minute count on virtual time must
 * raise refreshingFlag only at minute 55 while logged in, and reset to 0 once the session is
 * cleared. A token whose remaining life falls inside autoExpire's margin must be replaced while
 * the session stays on. A balance answer with balanceLimitTransfer set must call onTransferBlocked
 * without changing the token or emitting a balance event. Managers are either taken from the app's
 * component or built by hand over the backend.
 */
package app.session

import es.valrelor.juegosonce.mobile.core.presentation.prepareFirstStart
import androidx.test.core.app.ApplicationProvider
import app.connectivity.ConnectivityRepo
import app.di.providers.AppComponent
import app.errors.ApiService
import app.flow.CartApi
import backend.StandInBackend
import cartstate.ProductCart
import com.chuckerteam.chucker.api.ChuckerCollector
import datasource.ConnectivityHelper
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The session's end and keep-alive: the logout, the 55-minute refresh flag, the balance's blocked-transfer answer. */
@RunWith(RobolectricTestRunner::class)
class SessionRulesTest {
    private val backend = StandInBackend()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun stop() = backend.stop()

    @Test
    fun logoutEndsTheSessionOnBothSides(): Unit = runBlocking {
        backend.start()
        // The app is pointed at the backend before the first start is prepared, so the manager
        // taken from the component uses this address.
        backend.pointAppHere()
        prepareFirstStart()
        val component = (RuntimeEnvironment.getApplication() as OnceJuegosApplication).generatedComponent() as AppComponent
        // The same manager instance the app itself uses, not a separately built one.
        val manager = component.walletSessionManagerProvider.get() as WalletSessionManager
        val session = backend.openSession(StandInBackend.DEMO_DOCUMENT)
        manager.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
        manager.refresh()
        // Waits for the first event of the refresh, so a balance is in the replay cache before
        // logout.
        withTimeout(10_000) { manager.eventChannel.first() }

        manager.logout()
        // Polls until logout has taken effect, with 10 s as the limit.
        withTimeout(10_000) { while (manager.isLoggedIn()) Thread.sleep(20) }
        // A short extra pause so that work after the state change settles before the checks.
        Thread.sleep(100)

        assertFalse(backend.sessions.containsKey(session.accessToken))
        assertEquals("", manager.getRefreshToken())
        // The next login screen finds no balance of the session that ended.
        assertTrue(manager.eventChannel.replayCache.isEmpty())
    }

    @Test
    fun theRefreshFlagRisesEvery55MinutesLoggedIn() = runTest {
        // Bound to runTest's scheduler, so the manager's delays run on virtual time moved by
        // advanceTimeBy.
        val dispatcher = StandardTestDispatcher(testScheduler)
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").addConverterFactory(MoshiConverterFactory.create())
            .build().create(ApiService::class.java)
        val manager = WalletSessionManager(
            api, CartApi(context, ConnectivityHelper(context)), ProductCart(), backgroundScope, dispatcher,
            ConnectivityRepo(ChuckerCollector(context), backgroundScope),
        )
        manager.sessionState.value = UserSessionState.create("token", "refresh", "U1")
        // Runs the tasks due now, so the counting loop starts before time is advanced.
        runCurrent()
        // After 54 minutes plus 51 ms of virtual time the count is 54. One more minute gives 55,
        // which raises the flag, and the next minute drops it again.
        advanceTimeBy(50L + 54 * 60_000L + 1)
        assertEquals(54, manager.expirationEvents.value)
        assertFalse(manager.refreshingFlag.value)
        advanceTimeBy(60_000L)
        assertEquals(55, manager.expirationEvents.value)
        assertTrue(manager.refreshingFlag.value)
        advanceTimeBy(60_000L)
        assertFalse(manager.refreshingFlag.value)
        // Logged out, the loop stops counting.
        manager.clearSession()
        advanceTimeBy(5 * 60_000L)
        assertEquals(0, manager.expirationEvents.value)
    }

    /** The session manager as the wiring builds it, against the stand-in backend. */
    private fun managerOnBackend(): WalletSessionManager {
        val api = Retrofit.Builder().baseUrl(backend.start()).addConverterFactory(MoshiConverterFactory.create())
            .build().create(ApiService::class.java)
        // SupervisorJob on Default, so one failed child does not cancel the manager's other work.
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + Dispatchers.Default)
        return WalletSessionManager(
            api, CartApi(context, ConnectivityHelper(context)), ProductCart(), scope, Dispatchers.IO,
            ConnectivityRepo(ChuckerCollector(context), scope),
        )
    }

    @Test
    fun aTokenNearItsExpiryIsRenewed(): Unit = runBlocking {
        val manager = managerOnBackend()
        // Set before openSession so that the token issued next expires after 30 s.
        backend.tokenLifetimeSeconds = 30
        val session = backend.openSession(StandInBackend.DEMO_DOCUMENT)
        manager.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
        // The token's own expiry is read from it.
        assertTrue(manager.getTimeRefreshTokenFromAccessToken() in 20_000L..30_000L)
        // Further from its expiry than the margin: kept.
        manager.autoExpire(1_000L)
        assertEquals(session.accessToken, manager.getAccessToken())
        // Within the margin: renewed, the session goes on.
        manager.autoExpire(60_000L)
        assertNotEquals(session.accessToken, manager.getAccessToken())
        assertTrue(manager.isLoggedIn())
    }

    @Test
    fun aBlockedTransferKeepsTheSession(): Unit = runBlocking {
        val manager = managerOnBackend()
        val session = backend.openSession(StandInBackend.DEMO_DOCUMENT)
        manager.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
        // Set on the server's user record, so the balance returned by the next refresh reports a
        // blocked transfer.
        backend.user(StandInBackend.DEMO_DOCUMENT)!!.balanceLimitTransfer = true
        val blocked = CompletableDeferred<Unit>()

        // The callback completes the deferred; the wait below fails after 10 s if it is never
        // called.
        manager.refresh(onTransferBlocked = { blocked.complete(Unit) })
        withTimeout(10_000) { blocked.await() }

        assertEquals(session.accessToken, manager.getAccessToken())
        // The token is unchanged, so the session goes on, and no balance event was emitted.
        assertTrue(manager.eventChannel.replayCache.isEmpty())
    }
}
