package app.navigation

/** The navigation view model's state, under the name the root navigation lambdas read. */
typealias UiState = HomeUiState
