/*
 * Checks SessionTracker.trackItemEvent against the firstTimePurchase flag in the preferences
 * store. A user is created on StandInBackend with a chosen registration time and signed in by
 * setting the session state of a WalletSessionManager built as the app builds it. The user is then
 * loaded with getInitialData, and the flag is set to true. After an item event the flag reads
 * false for a registration two hours ago and stays true for one two days ago. @After clears the
 * whole store so that the flag and user data don't reach the next test.
 */
package app.purchase

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.flow.CartApi
import app.flow.StorageKeys
import app.session.UserSessionState
import app.session.WalletSessionManager
import backend.StandInBackend
import cartstate.ProductCart
import com.chuckerteam.chucker.api.ChuckerCollector
import datasource.ConnectivityHelper
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Adjust's one-time conversion event (the registration's event tracker, binding 30): sent on an item
 * event only for a user registered within the last day whose first purchase is still pending, which
 * it then marks as done. The user comes from the stand-in backend through the session manager.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTrackerTest {
    private val backend = StandInBackend()
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val source = CartApi(context, ConnectivityHelper(context))
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the manager's and
     * connectivity's other work on the shared scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val sessions = WalletSessionManager(
        api, source, ProductCart(), scope, Dispatchers.IO, ConnectivityRepo(ChuckerCollector(context), scope),
    )

    /** The store outlives the test (one per process): what the test stored is taken back. */
    @After
    fun stop() = runBlocking<Unit> {
        backend.stop()
        // Clears every key, not only those this test wrote.
        source.dataStore(context).edit { it.clear() }
    }

    /**
     * Signs in a user registered at [registered] (in the device's zone, the one the app reads the date
     * in), loads them and leaves the first purchase pending.
     */
    private fun signedInUserRegisteredAt(registered: ZonedDateTime) = runBlocking {
        // A new user on the backend; the same document is used for lookup and sign-in below.
        backend.addUser("00000001R", "secret", "new@example.com")
        // The date is formatted with the backend's LAST_LOGIN pattern, from a ZonedDateTime in the
        // device zone.
        backend.user("00000001R")!!.registerDate = registered.format(StandInBackend.LAST_LOGIN)
        val session = backend.openSession("00000001R")
        // Sets the session directly with the backend's own tokens instead of going through a login
        // screen.
        sessions.sessionState.value =
            UserSessionState.create(session.accessToken, session.refreshToken, session.user.code)
        // Loads the user's data, including the registration date, into the manager before the
        // tracker reads it.
        sessions.getInitialData(session.user.code)
        // Set after loading so the test, not the load, decides the starting value of the flag.
        source.dataStore(context).edit { it[StorageKeys.firstTimePurchase] = true }
    }

    /**
     * Null when the key is absent, which the tests would report as a mismatch with true or false.
     */
    private fun firstPurchasePending(): Boolean? =
        runBlocking { source.dataStore(context).data.first()[StorageKeys.firstTimePurchase] }

    @Test
    fun aUserRegisteredTodayGetsTheConversionOnce() {
        // Two hours ago is within the last day, so the event is sent and the flag turns false.
        signedInUserRegisteredAt(ZonedDateTime.now().minusHours(2))

        runBlocking { SessionTracker(sessions, source).trackItemEvent(null) }

        assertEquals(false, firstPurchasePending())
    }

    @Test
    fun aUserRegisteredDaysAgoKeepsTheFlag() {
        // Two days ago is outside the day, so nothing is sent and the flag stays true.
        signedInUserRegisteredAt(ZonedDateTime.now().minusDays(2))

        runBlocking { SessionTracker(sessions, source).trackItemEvent(null) }

        assertEquals(true, firstPurchasePending())
    }
}
