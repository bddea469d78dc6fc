/*
 * Turns a freshly loaded list of results into a new UI state for ResultsViewModelShared, choosing
 * one of three list shapes by variant. Each variant casts its argument to a list of ResultItem and
 * builds a single list entry keyed by an empty string. It passes that entry with the raw results
 * to updateResults, then publishes a copy of the current state with loading turned off.
 */
package lottery.results

import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultsViewModelShared
import kotlin.jvm.internal.Lambda
import app.ui.composables.prepareResults
import app.util3.isInFuture

class ResultsUpdateLambda(
    val variant: Int,
    val viewModel: ResultsViewModelShared,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val results = p1 as List<ResultItem>
                val products = arrayListOf(
                    "" to ResultsViewModelShared.buildResultList(viewModel, prepareResults(results))
                )
                ResultsViewModelShared.updateResults(viewModel, products, results)
                // Fields not named in copy keep their current values. Here extra games are marked
                // unavailable and their types are cleared.
                val state = viewModel.currentUiState().copy(
                    isLoading = false,
                    resultsProductList = products,
                    extraGamesAvailable = false,
                    extraGameTypes = null
                )
                viewModel.uiState.value = state
                return Unit
            }

            1 -> {
                val results = p1 as List<ResultItem>
                // The extra draw ("X") within 30 days goes first, followed by the other draws within 7 days.
                val extraResult = results.firstOrNull {
                    it.apiModel.dayId == "X" && isInFuture(it.apiModel.date, 2592000000L)
                }
                // Only the first X result is kept. Every X result is filtered out here, and the
                // one found above is put at index 0 after sorting, so ResultComparator cannot move
                // it.
                val otherExtraResults = results
                    .filter { isInFuture(it.apiModel.date, 604800000L) && it.apiModel.dayId != "X" }
                    .sortedWith(ResultComparator(1))
                    .toMutableList()
                if (extraResult != null) {
                    otherExtraResults.add(0, extraResult)
                }
                val products = arrayListOf("" to otherExtraResults.toList())
                // Extra games are marked available, and their types are taken from the view model
                // rather than from the current state.
                ResultsViewModelShared.updateResults(viewModel, products, results)
                val state = viewModel.currentUiState().copy(
                    isLoading = false,
                    resultsProductList = products,
                    extraGamesAvailable = true,
                    extraGameTypes = viewModel.extraGameTypes
                )
                viewModel.uiState.value = state
                return Unit
            }

            else -> {
                val results = p1 as List<ResultItem>
                val products = arrayListOf(
                    "" to ResultsViewModelShared.buildResultList(viewModel, prepareResults(results))
                )
                ResultsViewModelShared.updateResults(viewModel, products, results)
                // Unlike variant 0, this also sets filteredProducts and leaves extraGameTypes as
                // they were.
                val state = viewModel.currentUiState().copy(
                    isLoading = false,
                    resultsProductList = products,
                    filteredProducts = products,
                    extraGamesAvailable = false
                )
                viewModel.uiState.value = state
                return Unit
            }
        }
    }
}
