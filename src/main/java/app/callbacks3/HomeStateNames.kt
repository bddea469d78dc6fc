package app.callbacks3

import app.home.state.UiState

/**
 * The home state with the navigation icon selected (HomeViewModel's setIconNavigationSelected,
 * ReceiverFunction1 18), under the name that callback writes it by; the state keeps it as
 * iconNavigationSelectedInTutorial.
 */
fun UiState.copy(selectedMainGameIndex: Int): UiState = copy(iconNavigationSelectedInTutorial = selectedMainGameIndex)
