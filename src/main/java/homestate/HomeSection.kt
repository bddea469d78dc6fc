/*
 * Two values for the home's login requirement: Default when none is pending, and LoginRequired
 * when a login must come first. UiState.copy(Boolean) maps true and false onto them.
 */
package homestate

/**
 * The section that a required login returns to ([app.home.state.UiState.requiredLoginStatus]).
 * Written from its callers: the home view model's first state names only [Default], no login
 * required yet.
 */
enum class HomeSection {
    Default,

    /** A login is required first (the home's "login required" flag, HomeScreenActionsLambda 2). */
    LoginRequired,
}
