/*
 * Holds its constructor dependencies and a cache, and defines no methods.
 */
package app.coroutine

import cache.ResultsCache
import connectivity.ConnectivityErrorHandler
import app.errors.ApiService
import app.flow.DataSource

class ResultsRepository(
    val apiService: ApiService,
    val connectivityErrorHandler: ConnectivityErrorHandler,
    val dataSource: DataSource
) {

    /**
     * Each instance creates its own cache.
     */
    val cache = ResultsCache()

}
