/*
 * Handles one-shot reactions to a feed state snapshot. A pending web-game target is passed to the
 * caller and then cleared. When the user is logged in, the feed error is cleared and then the
 * caller's action runs.
 */
package app.ui.compose

import background.UiState
import app.lottery.model.GameNavModel
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel

/**
 * One-shot side effects triggered by feed state changes.
 */

suspend fun FeedLoadEffect(
    feedState: UiState,
    feedViewModel: FeedViewModel,
    pendingValue: (GameNavModel) -> Unit,
) {
    val goToWebGame = feedState.goToWebGame
    if (goToWebGame != null) {
        // After this hand-off, the state is rebuilt from the model's current value rather than
        // feedState, and only isLoading and goToWebGame change.
        pendingValue(goToWebGame)

        // Clear the pending navigation
        feedViewModel.setUiState(
            feedViewModel.getUiState().copy(
                isLoading = false,
                goToWebGame = null
            )
        )
    }
}

suspend fun FeedLoadEffectLogged(
    feedState: UiState,
    feedViewModel: FeedViewModel,
    pendingValue: () -> Unit,
) {
    if (feedState.isUserLogged) {
        feedViewModel.setUiState(
            feedViewModel.getUiState().copy(
                feedError = null
            )
        )
        pendingValue()
    }
}
