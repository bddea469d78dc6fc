package app.background

import background.UiState
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel

/**
 * The feed view model's state as the feed updates read and replace it (its getUiState and
 * setUiState: a member property of that name would clash with them on the JVM).
 */
var FeedViewModel.uiState: UiState
    get() = getUiState()
    set(value) = setUiState(value)

/** [FeedViewModel.setUiState] under the name the feed's list-state action calls. */
fun FeedViewModel.updateUiState(value: UiState) = setUiState(value)
