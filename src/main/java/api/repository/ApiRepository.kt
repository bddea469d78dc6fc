package api.repository

import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.lottery.model.GameInfo
import app.network.BaseApiService
import es.valrelor.juegosonce.mobile.features.feed.data.model.GameApiModel
import java.io.IOException
import kotlinx.collections.immutable.toImmutableList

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
        val found = games.filter { query.isEmpty() || it.gameName?.contains(query, ignoreCase = true) == true }
        // The games found are the ones this repository holds: each one's data (Games/Data), kept in
        // its list for the screens that read [games] (Calvoro's takes "LT2" from it).
        val loaded = found.mapNotNull { it.code }.mapNotNull { code -> gameInfo(code) }
        synchronized(queuedRequests) {
            queuedRequests.removeAll { it is GameInfo }
            queuedRequests.addAll(loaded)
        }
        return found
    }

    /**
     * One game's data as the repository keeps it: the answer's fields in their order (product, code,
     * image, colour, prize, limit date, date text, next dates, enabled, disabled reason, price,
     * sequence, type, maximum draws, coupon limit); null when it can't be had.
     */
    private suspend fun gameInfo(code: String): GameInfo? {
        val data = try {
            api.getGameData(code).takeIf { it.isSuccessful }?.body()
        } catch (e: IOException) {
            connectivityErrorHandler.handleThrowable(e)
            null
        } ?: return null
        return GameInfo(
            data.product, data.code, data.image, data.color, data.prize, data.limitDate, data.dateDescription,
            data.nextDates.toImmutableList(), data.enabled, data.disabledReason, data.price, data.sequence,
            data.type, data.maxDraws, data.couponLimit
        )
    }
}
