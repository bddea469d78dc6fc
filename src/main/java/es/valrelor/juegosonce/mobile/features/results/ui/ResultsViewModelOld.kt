/*
 * Collects the repository's results flow on the IO dispatcher for as long as the view model lives,
 * keeping the latest list in items and a Compose loading flag in uiState. The flag is raised in
 * init before collection starts and dropped on each emission. The companion filters one product's
 * items to those dated within the last eight days.
 */
package es.valrelor.juegosonce.mobile.features.results.ui

import android.text.format.DateUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.isWithinMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.coroutine.ResultsRepository
import app.coroutine.resultsFlow
import lottery.results.ResultItem
import app.feedstate.FeedUiState

class ResultsViewModelOld(resultsRepositoryOld: ResultsRepository) : ViewModel() {
    var items: List<ResultItem>? = null
    val uiState: MutableState<FeedUiState> = mutableStateOf(FeedUiState())

    init {
        // Every emission replaces items wholesale and clears isLoading, so a later emission
        // overwrites the earlier list rather than adding to it.
        val onResults: (List<ResultItem>) -> Unit = { results ->
            items = results
            uiState.value = uiState.value.copy(isLoading = false)
        }
        // isLoading is set to true here and cleared by the flow collector, which is the only writer of items.
        uiState.value = uiState.value.copy(isLoading = true)

        val resultsFlow = resultsRepositoryOld.resultsFlow()
        viewModelScope.launch(Dispatchers.IO) {
            resultsFlow.collect {
                onResults(it)
            }
        }
    }

    companion object {
        // Results of the given product from the last eight days
        fun filterByNameAndDate(name: String, items: List<ResultItem>): Pair<String, List<ResultItem>> {
            return name to items.filter {
                // The window is 8 × 86,400,000 = 691,200,000 ms, passed to isWithinMillis; an item
                // matches only if its title equals name exactly.
                it.title() == name && it.date.isWithinMillis(DateUtils.DAY_IN_MILLIS * 8)
            }
        }
    }
}
