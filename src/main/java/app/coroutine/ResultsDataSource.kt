package app.coroutine

import cache.ResultsCache
import connectivity.ConnectivityErrorHandler
import app.errors.ApiService
import errors.RequestFlow
import app.flow.DataSource
import request.ResultsRequest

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

    // Loads the results for the request and keeps the mapped details
    private fun getResultsFlow(request: ResultsRequest) = RequestFlow {
        // Runs inside RequestFlow; results is replaced only after mapping succeeds, so a failed
        // call keeps the previous list.
        apiService.getResultsDetail(request)
            .toResultDetails(dataSource, request.products)
            .also { results = it }
    }

}
