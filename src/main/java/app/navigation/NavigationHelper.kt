package app.navigation

/** The navigation view model's state, under the name the permission route's content reads it by. */
typealias NavigationHelper = HomeUiState
