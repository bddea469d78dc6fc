/*
 * Names which sheet the home screen shows; only the initial, no-sheet value exists.
 */
package homestate

/**
 * The sheet shown over the home screen ([app.home.state.UiState.sheetType]). Written from its
 * callers: the home view model's first state names only [Initial], no sheet shown yet.
 */
enum class HomeOverlay {
    Initial
}
