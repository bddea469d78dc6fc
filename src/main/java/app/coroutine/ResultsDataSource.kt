package app.coroutine

import cache.ResultsCache
import connectivity.ConnectivityErrorHandler
import app.errors.ApiService
import errors.RequestFlow
import app.flow.DataSource
import request.ResultsRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import lottery.model.ResultModel
import lottery.results.ResultItem
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Each instance starts with no results and its own cache.
 */
class ResultsDataSource(
    val apiService: ApiService,
    val connectivityErrorHandler: ConnectivityErrorHandler,
    val dataSource: DataSource
) {

    // Latest result details mapped from a results feed
    var results: List<Any>? = null

    /**
     * Reassignable, unlike the repository's cache.
     */
    var cache = ResultsCache()

    // Loads the results for the request and maps the details; the caller decides what is kept
    private fun getResultsFlow(request: ResultsRequest) = RequestFlow {
        apiService.getResultsDetail(request)
            .toResultDetails(dataSource, request.products)
    }

    // The result chosen on the results screen (with its groups); the result detail screen reads it
    private var selectedResults: ResultModel? = null

    /**
     * Keeps the chosen result for the result detail screen, which shares this source.
     */
    fun setResults(resultModel: ResultModel) {
        selectedResults = resultModel
    }

    /**
     * The result last chosen through [setResults]; the detail screen opens only after one is chosen.
     */
    fun getResults(): ResultModel = checkNotNull(selectedResults) { "No result selected" }

    /**
     * The results of the last load, or null while nothing has been loaded.
     */
    fun getLoadedResults(): List<ResultItem>? = results?.filterIsInstance<ResultItem>()

    /**
     * Loads the results of the last eight days, today's first (the results screen groups each game's
     * draws of that window and sums up the first of each game; the request asks for one draw date,
     * and this source holds no product catalogue, so none goes with it), and keeps them as the loaded
     * results.
     */
    suspend fun fetchResults(): List<ResultItem> {
        val loaded = (0L until 8L).flatMap { back ->
            val date = LocalDate.now().minusDays(back).format(DateTimeFormatter.BASIC_ISO_DATE)
            getResultsFlow(ResultsRequest(date, emptyList())).first()
        }
        results = loaded
        return loaded.filterIsInstance<ResultItem>()
    }

    /**
     * The chosen product's result on one draw date, with the groups of the current choice. A date
     * without a result of that product emits nothing.
     */
    fun resultsFlow(date: String): Flow<ResultModel> {
        val selected = getResults()
        // One date's details stay with this flow; the loaded results of the results screen are kept.
        return getResultsFlow(ResultsRequest(date, emptyList())).mapNotNull { details ->
            details.filterIsInstance<ResultItem>()
                .firstOrNull { it.gameCode == selected.result.gameCode }
                ?.let { ResultModel(it, selected.groups) }
        }
    }

}
