package app.home.state

import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import kotlinx.coroutines.flow.update
import lottery.results.ResultItem

/** Whether the result item is shown highlighted. */
val ResultItem.isHighlighted: Boolean get() = isHighlighted()

/** Replaces the home state with [transform] of the current one (a compare-and-set update). */
fun HomeViewModel.updateState(transform: (UiState) -> UiState) = uiState.update(transform)

/**
 * Process-wide state of the lottery game screens: [showLoggedOut] is set once a game was opened
 * with an expired session, so the game's buttons show the logged-out form.
 */
object Lottery {
    @JvmStatic
    var showLoggedOut: Boolean = false
}
