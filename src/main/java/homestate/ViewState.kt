package homestate

/**
 * The home screen's state under the name [home.screen.HomeScreenViewParams] takes it by (its `state`:
 * the flags the home actions read, such as registerClosed), the home view model's [app.home.state.UiState].
 */
typealias ViewState = app.home.state.UiState
