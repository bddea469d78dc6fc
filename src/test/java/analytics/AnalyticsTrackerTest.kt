/*
 * Checks the tracker end to end under Robolectric. Events go out only once consent is granted and
 * carry the session's user code. Screen views are logged under the first part of their route,
 * except for the untracked ones. The output is read back from log lines under the DebugLogger tag.
 * The consent goes into the same preference store the app uses, which is cleared after each test.
 */
package analytics

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.flow.CartApi
import app.flow.FirebaseConsentUpdate
import app.session.UserSessionState
import app.session.WalletSessionManager
import cartstate.ProductCart
import com.chuckerteam.chucker.api.ChuckerCollector
import com.google.firebase.analytics.FirebaseAnalytics
import datasource.ConnectivityHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The analytics tracker built as the wiring builds it (binding 12: the session manager, Firebase
 * Analytics, the analytics configuration, the screens kept out of tracking), with the consent stored
 * by the consent glue. What it sends shows in the debug log.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val source = CartApi(context, ConnectivityHelper(context))
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Built with a Retrofit service aimed at a local address; these tests only set its
     * sessionState.
     */
    private val sessions = WalletSessionManager(
        Retrofit.Builder().baseUrl("http://127.0.0.1/").addConverterFactory(MoshiConverterFactory.create())
            .build().create(ApiService::class.java),
        source, ProductCart(), scope, Dispatchers.IO, ConnectivityRepo(ChuckerCollector(context), scope),
    )
    private val untracked = listOf("permission", "webview", "main")

    /** The store outlives the test (one per process): the consent stored here is taken back. */
    @After
    fun clearStore() = runBlocking<Unit> { source.dataStore(context).edit { it.clear() } }

    /**
     * Follows the same order as the consent test: the consent write finishes, the config's startup
     * children are joined, and only then is the tracker built, so it sees the stored consent.
     */
    private fun trackerAfterConsent(granted: Boolean): AnalyticsTracker = runBlocking {
        source.scope.launch(block = FirebaseConsentUpdate(source, granted, 0)).join()
        val job = Job()
        val config = AnalyticsConfig(source, CoroutineScope(job + Dispatchers.IO))
        job.children.toList().joinAll()
        AnalyticsTracker(sessions, FirebaseAnalytics.getInstance(context), config, untracked)
    }

    private fun logLines(): List<String> = ShadowLog.getLogsForTag("DebugLogger").map { it.msg }

    @Test
    fun eventsGoOutOnlyWithConsentAndCarryTheUsersCode() {
        sessions.sessionState.value = UserSessionState.create("token", "refresh", "U77")

        // Clearing before each tracker keeps lines from the earlier step out of the check.
        ShadowLog.clear()
        trackerAfterConsent(false).logBalanceReload("tarjeta", "20")
        assertTrue(logLines().none { it.startsWith("Logging event: recargar_saldo") })

        ShadowLog.clear()
        trackerAfterConsent(true).logBalanceReload("tarjeta", "20")
        // single requires exactly one such line, so a duplicate send also fails the test.
        val line = logLines().single { it.startsWith("Logging event: recargar_saldo") }
        assertTrue(line, line.contains("crm_id=U77"))
        assertTrue(line, line.contains("importe_recarga=20"))
    }

    @Test
    fun screenViewsUseTheRoutesFirstPartAndSkipTheUntrackedScreens() {
        val tracker = trackerAfterConsent(true)
        ShadowLog.clear()

        // The expected result, traced: the first two routes reduce to the untracked permission and
        // main, the third reduces to results, and null yields nothing, leaving one screenView
        // line.
        tracker.logScreenView("permission?step=2")
        tracker.logScreenView("main")
        tracker.logScreenView("results/123?game=cupon")
        tracker.logScreenView(null)

        assertEquals(listOf("screenView: results"), logLines().filter { it.startsWith("screenView") })
    }
}
