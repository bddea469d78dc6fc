package app.coroutines3

/** The calvoro state before anything is known: no game data, nothing loading, calvoroEnable unknown. */
fun UiState(): UiState = UiState(null, false, "", false, null, false)
