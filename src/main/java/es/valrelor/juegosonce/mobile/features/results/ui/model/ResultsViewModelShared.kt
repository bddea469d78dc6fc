/*
 * Backs the results list screen: on creation it asks the DataSource to refresh, and it keeps the
 * screen's Compose state in uiState. openSummary fetches results, keeps the first item per game
 * code and groups them by product into summaryResults. OnShowMore groups the full list into
 * allResults, reusing the repository's already loaded list when there is one. Both paths build
 * their groups through addProductGroups, which fixes the group order and applies an eight-day
 * window per product. Other events log analytics, hand a chosen model to the repository or set
 * flags in the state, and onEvent maps the detail screen's own events onto these.
 */
package es.valrelor.juegosonce.mobile.features.results.ui.model

import app.balance.AnalyticsProvider
import android.text.format.DateUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.isWithinMillis
import support.toSlug
import kotlinx.coroutines.launch
import app.coroutine.ResultsDataSource
import lottery.results.OnClickTab
import lottery.results.OnRetry
import lottery.results.OnShowMore
import lottery.results.OnToggleHighlight
import lottery.results.ResultDetailBase
import lottery.results.ResultItem
import lottery.results.SetResultsDetails
import lottery.results.UiState2
import lottery.results.gameCode
import lottery.results.date
import lottery.model.ResultModel
import app.flow.DataSource

class ResultsViewModelShared(
    val resultRepo: ResultsDataSource,
    val analytics: AnalyticsProvider,
    val dataSource: DataSource
) : ViewModel() {
    val uiState: MutableState<UiState2> = mutableStateOf(UiState2())

    init {
        // Launched on viewModelScope's default dispatcher at construction and cancelled together
        // with the view model.
        viewModelScope.launch {
            dataSource.refresh()
        }
    }

    /**
     * A function value that forwards every event to onUiEvent.
     */
    val eventHandler: (ResultDetailBase) -> Unit = { onUiEvent(it) }

    fun openSummary() {
        // Deduplicating by game code first means each summary group holds at most one item per
        // game code, the first one the fetch returned.
        val onSummaryLoaded: (List<ResultItem>) -> Unit = { results ->
            val groups = ArrayList<Pair<String, List<ResultItem>>>()
            addProductGroups(groups, distinctByProduct(results))
            uiState.value = getState().copy(summaryResults = groups)
        }
        viewModelScope.launch {
            onSummaryLoaded(resultRepo.fetchResults())
        }
        // This event is logged right away, before the launched fetch has returned.
        analytics.logEvent(
            "resultados",
            mapOf(
                "screen" to "resultados",
                "action" to "resumen"
            ),
            true
        )
    }

    fun getState(): UiState2 {
        return uiState.value
    }

    fun onUiEvent(uiEvent: ResultDetailBase) {
        when (uiEvent) {
            is OnShowMore -> {
                analytics.logEvent(
                    "resultados",
                    mapOf(
                        "screen" to "resultados",
                        "action" to "ver_mas_resultados"
                    ),
                    true
                )

                // Unlike the summary, the full list is grouped without deduplication, so every
                // item inside the eight-day window is shown.
                val onMoreLoaded: (List<ResultItem>) -> Unit = { results ->
                    val groups = ArrayList<Pair<String, List<ResultItem>>>()
                    addProductGroups(groups, results)
                    uiState.value = getState().copy(allResults = groups)
                }
                // A non-null cached list updates state synchronously; only when the repository has
                // nothing loaded is a suspending fetch launched.
                val loadedResults = resultRepo.getLoadedResults()
                if (loadedResults != null) {
                    onMoreLoaded(loadedResults)
                } else {
                    viewModelScope.launch {
                        onMoreLoaded(resultRepo.fetchResults())
                    }
                }
            }
            is SetResultsDetails -> {
                val resultModel = uiEvent.resultModel
                val item = resultModel.result
                val name = item.getTitle()
                // option is "pasivo" when the item is non-standard and "activo" otherwise; the
                // product slug comes from the item's title.
                analytics.logEvent(
                    "resultados",
                    mapOf(
                        "screen" to "resultados",
                        "action" to "ver_detalle",
                        "option" to if (item.isNonStandard()) "pasivo" else "activo",
                        "producto" to name.toSlug()
                    ),
                    true
                )
                // The model goes to the repository after logging; this view model's own state is
                // left unchanged.
                resultRepo.setResults(resultModel)
            }
            is OnClickTab -> analytics.logEvent(
                "resultados",
                mapOf(
                    "screen" to "resultados",
                    "action" to "tap_resultados_productos",
                    "producto" to uiEvent.product.toSlug()
                ),
                true
            )
            is OnRetry -> uiState.value = getState().copy(
                errorWhileLoading = false
            )
            is OnToggleHighlight -> uiState.value = getState().copy(
                hasExtraBottomPadding = uiEvent.enabled
            )
        }
    }

    /**
     * Group order follows the add calls: three products, then the extraordinary group if there is
     * one, then four more. Product groups are added even when their filtered list is empty.
     */
    fun addProductGroups(list: ArrayList<Pair<String, List<ResultItem>>>, results: List<ResultItem>) {
        list.add(filterByNameAndDate("Cupón Diario", results))
        list.add(filterByNameAndDate("Cuponazo", results))
        list.add(filterByNameAndDate("Sueldazo", results))
        // Only the most recent extraordinary draw is shown
        val extraordinaryResults = results.filter { it.apiModel.gameCode == "X" }
        if (extraordinaryResults.isNotEmpty()) {
            // Items with game code "X" are not limited to eight days; of several, only the one
            // with the greatest date is kept, and when there are none the group is left out
            // entirely.
            list.add(Pair("Extraordinario", listOf(extraordinaryResults.sortedWith(compareByDescending { it.apiModel.date }).first())))
        }
        list.add(filterByNameAndDate("Calvoro", results))
        list.add(filterByNameAndDate("Super 11", results))
        list.add(filterByNameAndDate("Triplex de la Once", results))
        list.add(filterByNameAndDate("Mi día", results))
    }

    fun distinctByProduct(list: List<ResultItem>): ArrayList<ResultItem> {
        val set = HashSet<String>()
        val newList = ArrayList<ResultItem>()
        list.forEach {
            // HashSet.add returns false for a code already seen, so only the first item per game
            // code survives, in input order: [A1, B1, A2] gives [A1, B1].
            if (set.add(it.apiModel.gameCode)) {
                newList.add(it)
            }
        }
        return newList
    }

    /** The results detail screen's events (app.lottery.ui2.LotteryScreens.ResultsScreen). */
    sealed interface UiEvent {
        /** The screen came back to the foreground. */
        object OnResume : UiEvent

        /** A tab was tapped: its title and the model the screen shows. */
        data class OnTabSelected(val title: String, val model: ResultModel) : UiEvent

        /** The pager settled on another page. */
        data class OnPageChanged(val page: Int) : UiEvent
    }

    /**
     * The detail screen's events: a tapped tab is logged as the results' tab event (OnClickTab);
     * back on screen, the results are loaded again; a page change needs nothing here (the pager
     * keeps its page, the detail view model is told the product).
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnTabSelected -> onUiEvent(OnClickTab(event.title))
            // Each resume launches its own refresh coroutine on viewModelScope.
            UiEvent.OnResume -> viewModelScope.launch { dataSource.refresh() }
            is UiEvent.OnPageChanged -> Unit
        }
    }

    companion object {
        // Results of the given product from the last eight days
        fun filterByNameAndDate(name: String, items: List<ResultItem>): Pair<String, List<ResultItem>> {
            return name to items.filter {
                // Matches on getTitle and apiModel.date; the window is 8 × 86,400,000 =
                // 691,200,000 ms, passed to isWithinMillis.
                it.getTitle() == name && it.apiModel.date.isWithinMillis(DateUtils.DAY_IN_MILLIS * 8)
            }
        }
    }
}
