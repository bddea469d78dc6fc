package es.valrelor.juegosonce.mobile.features.velnolio.ui

import app.balance.AnalyticsProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import repository.RascasRepository
import state.RascasState
import velnolio.GamesUiState

class VelnolioViewModel(
    private val velnolioRepository: RascasRepository,
    val analytics: AnalyticsProvider,
) : ViewModel() {
    /**
     * Starts from a fixed initial state; Compose recomposes readers whenever a new state object is
     * assigned.
     */
    var uiState: RascasState by mutableStateOf(RascasState(false, null, null, false, false))

    /**
     * Held as observable state starting at the first section, index 0.
     */
    val sectionIndex = mutableStateOf(0)

    /** The velnolio games section's load state, as its load sets it. */
    var gamesUiState: GamesUiState by mutableStateOf(GamesUiState())

    /** The repository the velnolio content is loaded through. */
    val repository: RascasRepository
        get() = velnolioRepository

    /** Replaces the screen's state. */
    fun updateState(state: RascasState) {
        uiState = state
    }
}
