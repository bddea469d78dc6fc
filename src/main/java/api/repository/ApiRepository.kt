package api.repository

import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.lottery.model.GameInfo
import app.network.BaseApiService
import es.valrelor.juegosonce.mobile.features.feed.data.model.GameApiModel
import java.io.IOException

class ApiRepository(
    apiService: ApiService,
    private val connectivityErrorHandler: ConnectivityRepo
) : BaseApiService(apiService) {
    /**
     * Kept per repository instance and starts empty.
     */
    private val queuedRequests = ArrayList<Any?>()

    /** The games this repository holds: the [GameInfo] entries of its list. */
    val games: List<GameInfo> get() = queuedRequests.filterIsInstance<GameInfo>()

    private val api: ApiService = apiService

    /**
     * The feed's games whose name holds [query] (any case); an empty query gives them all. A failed
     * request goes to the connectivity handler and gives no games.
     */
    suspend fun searchGames(query: String): List<GameApiModel> {
        val response = try {
            api.getFeed()
        } catch (e: IOException) {
            connectivityErrorHandler.handleThrowable(e)
            return emptyList()
        }
        val games = response.body()?.module?.lotteryApiModel?.games.orEmpty()
        return games.filter { query.isEmpty() || it.gameName?.contains(query, ignoreCase = true) == true }
    }
}
