package app.session2

import androidx.test.core.app.ApplicationProvider
import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.flow.CartApi
import app.session.UserSessionState
import app.session.WalletSessionManager
import backend.StandInBackend
import cartstate.ProductCart
import com.chuckerteam.chucker.api.ChuckerCollector
import com.squareup.moshi.Moshi
import datasource.ConnectivityHelper
import json.JsonStringAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The user's data source built as the wiring builds it (provider of userRepository), against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SessionDataSourceTest {
    private val backend = StandInBackend()
    // Moshi as the wiring makes it: the Kotlin reflection factory (kind 6) first.
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(JsonStringAdapter(6)).build()))
        .build().create(ApiService::class.java)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val connectivity = ConnectivityRepo(ChuckerCollector(context), scope)
    private val sessions = WalletSessionManager(
        api, CartApi(context, ConnectivityHelper(context)), ProductCart(), scope, Dispatchers.IO, connectivity,
    )
    /**
     * The source reuses the same connectivity repository and session manager, so it calls with the
     * session seeded below.
     */
    private val source = SessionDataSource(api, connectivity, sessions)

    @After
    fun stop() = backend.stop()

    @Test
    fun theSessionsGamesAndOrdersComeFromTheBackendsState(): Unit = runBlocking {
        val session = backend.openSession(StandInBackend.DEMO_DOCUMENT)
        sessions.sessionState.value = UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
        // The game is disabled on the backend before the fetch, so the flow has to reflect the
        // server's current state and not a default.
        backend.games.getValue("VIE").enabled = false

        val games = withTimeout(10_000) { source.sessionFlow().first() }
        // The order is the backend's own, with VIE kept in place rather than dropped when it is
        // disabled.
        assertEquals(listOf("ORD", "VIE", "DOM", "EXT"), games.map { it.code })
        assertEquals(listOf(true, false, true, true), games.map { it.enabled })

        // A movement of -3.0 for the session's user with reference E9 is expected to come back as
        // an order of 3.0.
        backend.movements.add(StandInBackend.Movement(session.user, -3.0, System.currentTimeMillis(), "E9"))
        // The emitter writes into the collector of a cold flow, and `first()` cancels it after the
        // first value.
        val orders = withTimeout(10_000) { flow<Any?> { SessionFetchEmitter(source, 3).emit(this) }.first() }
        assertEquals(listOf("E9" to 3.0f), (orders as List<*>).map { (it as OrderEntity).electronicReferenceId to it.amount })
    }
}
