/*
 * Runs TicketRepository.check under Robolectric against a StandInBackend, with a Moshi Retrofit
 * ApiService pointed at the URL the backend's start returns and a ConnectivityRepo beside it. Each
 * test registers tickets by code, game name and prize. It then blocks on the first emission of
 * check for each code and expects a ConfigSuccess holding a ScanResult, or a RequestFailureResult
 * for an unknown code.
 */
package tickets

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.balance.ConfigSuccess
import app.balance.RequestFailureResult
import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.game.AwardType
import app.game.GameType
import app.scan.ScanResult
import backend.StandInBackend
import com.chuckerteam.chucker.api.ChuckerCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The scanner's ticket check (the scan result repository, binding 44) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class TicketCheckTest {
    private val backend = StandInBackend()
    /**
     * Property initialisers run in declaration order, so the backend already exists here, and
     * start supplies the base URL that build needs.
     */
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * With SupervisorJob, one failed child coroutine does not cancel the rest of this scope.
     */
    private val repository = TicketRepository(api, ConnectivityRepo(ChuckerCollector(context), CoroutineScope(SupervisorJob() + Dispatchers.Default)))

    /**
     * JUnit 4 makes a new instance for each test, so each test starts its own backend and this
     * stops it.
     */
    @After
    fun stop() = backend.stop()

    /**
     * first() returns the first emission and cancels the collection, so later emissions are never
     * seen.
     */
    private fun check(code: String) = runBlocking { repository.check(code).first() }

    @Test
    fun aReadCodeGivesTheTicketsPrizeAndAwardOrTheRefusal() {
        backend.addTicket("1111", "Velnolio", 5.0)
        backend.addTicket("2222", "Cuponazo", 2500.0)
        backend.addTicket("3333", "Cuponazo", 0.0)

        // A result that is not ConfigSuccess, or data that is not a ScanResult, fails the test
        // here with a ClassCastException.
        val small = (check("1111") as ConfigSuccess).data as ScanResult
        assertTrue(small.awarded)
        assertEquals(GameType.RASCA, small.type)
        assertEquals(AwardType.NORMAL, small.awardType)
        assertEquals(5.0f, small.prize)

        // From 2000 the server titles a major prize, to be collected at an office.
        val major = (check("2222") as ConfigSuccess).data as ScanResult
        assertEquals(GameType.LOTTERY, major.type)
        assertEquals(AwardType.MAJOR, major.awardType)

        val none = (check("3333") as ConfigSuccess).data as ScanResult
        assertFalse(none.awarded)

        // A code the server does not know comes back as the request's failure.
        assertTrue(check("9999") is RequestFailureResult)
    }
}
