package feedflows

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.balance.ConfigSuccess
import app.connectivity.ConnectivityRepo
import app.dispatch.dispatcher
import app.errors.ApiService
import backend.StandInBackend
import com.chuckerteam.chucker.api.ChuckerCollector
import data.CartRepository
import feed.FeedRepository
import feedmodel.FeedModel
import feedmodel.GameFeedModel
import flowops.StreamContext
import kotlinx.coroutines.CoroutineScope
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

/** The feed's request flow as MultiStateSuspendLambda 4 builds it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class FeedLoadTest {
    private val backend = StandInBackend()
    /**
     * backend.start() runs here, before the API exists, because its return value is the base URL
     * the API is built on.
     */
    private val api = Retrofit.Builder().baseUrl(backend.start())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ApiService::class.java)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The connectivity repository gets a scope with a SupervisorJob, so a failing child job does
     * not cancel the scope's other jobs.
     */
    private val repository = FeedRepository(api, ConnectivityRepo(ChuckerCollector(context), CoroutineScope(SupervisorJob())))

    @After
    fun stop() = backend.stop()

    @Test
    fun feedIsMappedWithOnlyEnabledGamesAmongTheEnabledOnes() = runBlocking {
        // This edit must come before the stream is collected. getValue throws
        // NoSuchElementException if the backend has no "LT3" game.
        backend.games.getValue("LT3").enabled = false
        // The third FeedLambda argument is 27, and the second is null.
        val stream = StreamContext.onDispatcher(CartRepository(FeedLambda(repository, null, 27)), repository.dispatcher)
        // first() collects one emission and then cancels the flow. If that emission is not a
        // ConfigSuccess holding a FeedModel, a cast throws ClassCastException.
        val feed = (stream.first() as ConfigSuccess).data as FeedModel

        val lottery = feed.modules.lotteryModel!!
        // The expected order is the iteration order of the backend's games map, so the mapping
        // must keep the backend's order.
        val codes = backend.games.keys.toList()
        assertEquals(codes, lottery.allGames.map { (it as GameFeedModel).code })
        // List minus removes the first "LT3" entry, which leaves the other codes in the same
        // order.
        assertEquals(codes - "LT3", lottery.enabledGames.map { (it as GameFeedModel).code })
        // The followers count is a string, so it is compared with the backend's user count written
        // in decimal.
        assertEquals(backend.users.size.toString(), feed.modules.socialModel?.followersCount)
        assertEquals(7, feed.position.size)
    }
}
