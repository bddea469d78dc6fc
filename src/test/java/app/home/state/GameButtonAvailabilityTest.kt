/*
 * Builds an `ApiRepository` over a Retrofit `ApiService` that talks to a `StandInBackend` started
 * when the test object is constructed, then checks the error code the home game button would see.
 * The test turns one game off in the backend's table. It then reads the first emission of
 * `checkGameAvailableForButton` for an enabled code, a disabled code and a code the backend does
 * not list.
 */
package app.home.state

import androidx.test.core.app.ApplicationProvider
import api.repository.ApiRepository
import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import backend.StandInBackend
import com.chuckerteam.chucker.api.ChuckerCollector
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

/** The home game button's availability check, through the games repository against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class GameButtonAvailabilityTest {
    private val backend = StandInBackend()
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * With a `SupervisorJob`, a failing child coroutine of the connectivity repository does not
     * cancel the rest of the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val repository = ApiRepository(api, ConnectivityRepo(ChuckerCollector(context), scope))

    @After
    fun stop() = backend.stop()

    @Test
    fun aListedEnabledGameHasNoErrorCodeAndAClosedOrUnknownOneIsNotAvailable(): Unit = runBlocking {
        // `getValue` throws if "VIE" is missing from the backend's games. The flag is changed
        // before any request, so the repository sees that game as closed.
        backend.games.getValue("VIE").enabled = false

        // An empty error code is what marks a game as available. `first()` reads only the first
        // value the flow emits.
        assertEquals("", repository.checkGameAvailableForButton("ORD").first().errorCode)
        assertEquals("GAME_NOT_AVAILABLE", repository.checkGameAvailableForButton("VIE").first().errorCode)
        // A code the backend does not list gets the same error code as a disabled one.
        assertEquals("GAME_NOT_AVAILABLE", repository.checkGameAvailableForButton("XYZ").first().errorCode)
    }
}
