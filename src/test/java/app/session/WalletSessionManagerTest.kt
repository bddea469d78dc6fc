package app.session

import androidx.test.core.app.ApplicationProvider
import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.flow.CartApi
import backend.StandInBackend
import cartstate.ProductCart
import com.chuckerteam.chucker.api.ChuckerCollector
import datasource.ConnectivityHelper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The wallet's balance fetch through the session manager, built as the wiring builds it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class WalletSessionManagerTest {
    private val backend = StandInBackend()
    /**
     * `backend.start()` runs while the field is initialised and returns the base URL, so the
     * backend is already listening before Retrofit is built.
     */
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * With a SupervisorJob, one failing child coroutine does not cancel this scope, which the
     * manager and the connectivity repository share.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val manager = WalletSessionManager(
        api, CartApi(context, ConnectivityHelper(context)), ProductCart(), scope, Dispatchers.IO,
        ConnectivityRepo(ChuckerCollector(context), scope),
    )

    @After
    fun stop() = backend.stop()

    @Test
    fun anExpiredTokenIsRenewedOnceAndTheBalanceArrives(): Unit = runBlocking {
        // A real session is opened first, then expired on the server side, so the first balance
        // call with this access token is rejected and renewal has to happen.
        val session = backend.openSession(StandInBackend.DEMO_DOCUMENT)
        manager.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
        backend.expireSessions(StandInBackend.DEMO_DOCUMENT)

        manager.refresh()
        // `first()` suspends until the manager emits its first balance; the 10-second timeout
        // makes the test fail rather than hang if none comes.
        val balance = withTimeout(10_000) { manager.eventChannel.first() }

        assertEquals(50.0f, balance.totalBalance)
        // A different token in the state proves that the renewed session replaced the expired one.
        assertNotEquals(session.accessToken, manager.sessionState.value.token)
    }

    @Test
    fun aRefusedRenewalEndsTheSession(): Unit = runBlocking {
        // Tokens the backend never issued, so both the call and its renewal are refused.
        manager.sessionState.value = UserSessionState.create("stale", "stale-refresh", "U1")
        val unauthorized = CompletableDeferred<Unit>()

        manager.refresh(onUnauthorized = { unauthorized.complete(Unit) })
        withTimeout(10_000) { unauthorized.await() }

        // A refused renewal leaves the session with an empty token.
        assertEquals("", manager.sessionState.value.token)
        // The expiry notice is raised for the screens, then dropped again.
        withTimeout(10_000) { manager.sessionExpired.first { it } }
        withTimeout(10_000) { manager.sessionExpired.first { !it } }
    }

    @Test
    fun anUnreachableBackendLeavesTheLoginsInitialLoadWithoutAProfile(): Unit = runBlocking {
        manager.sessionState.value = UserSessionState.create("token", "refresh", "U1")
        // Stopping the backend before the call makes the request fail at the connection level.
        backend.stop()
        // The failed call goes to the connectivity handler; it is not thrown into the session's scope.
        manager.getInitialData("U1")
        assertNull(manager.user)
    }
}
