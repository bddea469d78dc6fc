package app.tasks

import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
import es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel
import jalnovia.JalnoViaState
import state.RascasState

/*
 * The names under which ViewModelCollector's height collectors read and replace the screens'
 * states: each hands on to the member that holds the state.
 */

/** The velnolio screen's current state. */
fun VelnolioViewModel.getUiState(): RascasState = uiState

/** Replaces the velnolio screen's state. */
fun VelnolioViewModel.setUiState(state: RascasState) {
    uiState = state
}

/** The lottery screen's current state. */
fun LotteryViewModel.getUiState(): JalnoViaState = uiState

/** Replaces the lottery screen's state. */
fun LotteryViewModel.setUiState(state: JalnoViaState) {
    uiState = state
}

/** The toolbar's height as the collectors read it (the Java form of an Int state's value). */
fun Int.intValue(): Int = this
