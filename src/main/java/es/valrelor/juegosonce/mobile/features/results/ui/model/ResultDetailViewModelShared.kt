/*
 * Holds the results-detail screen state in a Compose MutableState and turns screen events into
 * state changes or analytics. The starting model comes from the data source's getResults, run
 * first through addExtraordinaryGroup and then removeHiddenGroups, and RefreshResults re-reads it
 * through the same two passes. GetResultsDate instead swaps in a flow collector whose values are
 * stored as emitted, without those passes. The remaining events either clear the error or log a
 * "resultados" analytics event built from the event's passive flag and product slug.
 */
package es.valrelor.juegosonce.mobile.features.results.ui.model

import app.balance.AnalyticsProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel as ApiModel
import support.toSlug
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lottery.model.ResultModel
import app.coroutine.ResultsDataSource
import lottery.results.CombinationType
import lottery.results.ExtraResultItem
import lottery.results.GetResultsDate
import lottery.results.OnClickPlayNow
import lottery.results.OnClickTab2
import lottery.results.OnDateErrorShown
import lottery.results.RefreshResults
import lottery.results.ResultNextGame
import lottery.results.Session
import lottery.results.ShowCalendar
import lottery.results.UiState

class ResultDetailViewModelShared(
    val resultRepo: ResultsDataSource,
    val analytics: AnalyticsProvider
) : ViewModel() {
    /**
     * The order of the two passes matters: the placeholder group added first holds one item, so
     * removeHiddenGroups keeps it while dropping groups with no items.
     */
    val uiState: MutableState<UiState> = mutableStateOf(
        UiState(removeHiddenGroups(addExtraordinaryGroup(resultRepo.getResults())), false, null, false)
    )

    private var resultsJob: Job? = null

    fun onUiEvent(uiEvent: Session) {
        when (uiEvent) {
            is GetResultsDate -> {
                // Each GetResultsDate starts a new collector and cancels the previous one,
                // so only the latest date's flow writes resultDetailModel.
                val resultsFlow = resultRepo.resultsFlow(uiEvent.date)
                resultsJob?.cancel()
                resultsJob = viewModelScope.launch(Dispatchers.IO) {
                    resultsFlow.collect {
                        // Each value replaces only resultDetailModel and is written from the IO
                        // dispatcher; the other state fields keep their values.
                        uiState.value = uiState.value.copy(resultDetailModel = it)
                    }
                }
            }

            is CombinationType -> {
                // A CombinationType event only clears error; none of the event's own data is read.
                uiState.value = uiState.value.copy(
                    error = null
                )
            }

            is RefreshResults -> {
                // Runs synchronously on the caller's thread, unlike the date flow, and rebuilds
                // the model with the same group passes used at construction.
                val d = resultRepo.getResults()
                uiState.value = uiState.value.copy(resultDetailModel = removeHiddenGroups(addExtraordinaryGroup(d)))
            }

            is ShowCalendar -> analytics.logEvent(
                "resultados",
                mapOf(
                    "screen" to "resultados_detalle",
                    "action" to "seleccionar_fecha",
                    "option" to if (uiEvent.isPassive) "pasivo" else "activo",
                    "producto" to uiEvent.product.toSlug()
                ),
                true
            )

            is OnClickTab2 -> analytics.logEvent(
                "resultados",
                mapOf(
                    "screen" to "resultados_detalle",
                    "action" to "tap_resultados_productos",
                    "option" to if (uiEvent.isPassive) "pasivo" else "activo",
                    "producto" to uiEvent.product.toSlug()
                ),
                true
            )

            is OnClickPlayNow -> analytics.logEvent(
                "resultados",
                mapOf(
                    "screen" to "resultados_detalle",
                    "action" to "jugar_ahora",
                    "option" to if (uiEvent.isPassive) "pasivo" else "activo",
                    "producto" to uiEvent.product.toSlug()
                ),
                true
            )

            is OnDateErrorShown -> analytics.logEvent(
                "resultados",
                mapOf(
                    "screen" to "resultados_detalle",
                    "action" to "error_fecha",
                    "option" to if (uiEvent.isPassive) "pasivo" else "activo",
                    "producto" to uiEvent.product.toSlug()
                ),
                true
            )
        }
    }

    /** The detail screen's events under the name the screen hands on (same as [onUiEvent]). */
    fun onEvent(uiEvent: Session) = onUiEvent(uiEvent)

    fun getUiState(): UiState = uiState.value

    companion object {
        /**
         * Shared placeholder item: an API model with all five fields null, a default next game,
         * and not playable; every inserted placeholder group points at this one instance.
         */
        val DEFAULT_STATE = ExtraResultItem(
            resultProductApiModel = ApiModel(null, null, null, null, null),
            nextGame = ResultNextGame(),
            playable = false
        )

        // Inserts a placeholder "Extraordinario" group when no extraordinary draw is present
        fun addExtraordinaryGroup(model: ResultModel): ResultModel {
            // The placeholder goes in only when the list is non-empty and has no group titled
            // "Extraordinario" or "Extra de Día Del Padre". Index 4 makes it the fifth group, so
            // the list must already hold at least four; six groups without either title become
            // seven, with the placeholder between the old fourth and fifth.
            if (model.groups.find { it.first == "Extraordinario" || it.first == "Extra de Día Del Padre" } == null && model.groups.isNotEmpty()) {
                val result = model.result
                val groups = model.groups.toMutableList()
                groups.add(
                    4,
                    Pair("Extraordinario", listOf(DEFAULT_STATE))
                )
                groups.toList()
                return ResultModel(result, groups)
            }
            return model
        }

        fun removeHiddenGroups(model: ResultModel): ResultModel {
            val groups = model.groups.toMutableList()
            // Drops every group whose item list is empty, so ("Sueldazo", []) disappears while a
            // one-item group stays; a new ResultModel is returned even when nothing was removed.
            groups.removeIf { it.second.isEmpty() }

            return ResultModel(model.result, groups.toList())
        }
    }
}
