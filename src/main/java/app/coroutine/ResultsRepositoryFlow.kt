/*
 * Exposes the latest draw's results to ResultsRepository callers as a cold flow built on
 * RequestFlow.
 */
package app.coroutine

import errors.RequestFlow
import kotlinx.coroutines.flow.Flow
import lottery.results.ResultItem
import request.ResultsRequest

/**
 * The results of the latest draw date (the request without a date asks for it), loaded once per
 * collection; a failed call is thrown to the collector.
 */
fun ResultsRepository.resultsFlow(): Flow<List<ResultItem>> = RequestFlow {
    // An empty date and an empty filter list ask for the latest draw. Of the mapped details, only
    // ResultItem entries are kept.
    apiService.getResultsDetail(ResultsRequest("", emptyList()))
        .toResultDetails(dataSource, emptyList())
        .filterIsInstance<ResultItem>()
}
