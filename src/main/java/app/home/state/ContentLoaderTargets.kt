/*
 * Adapters for the home and lottery screens. updateState relies on MutableStateFlow.update, which
 * runs transform again until its compare-and-set wins, so transform may run more than once and
 * must have no side effects. checkGameAvailableForButton is a cold flow, so each collection runs a
 * new search.
 */
package app.home.state

import api.repository.ApiRepository
import es.valrelor.juegosonce.mobile.core.data.api.ErrorCodeResponse
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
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
    // Process-wide and not persisted; it clears only when a caller writes false or the process
    // restarts.
    @JvmStatic
    var showLoggedOut: Boolean = false
}

/**
 * Whether the game [productId] can be played from its button, as the feed's game list says: an
 * empty error code when the game is listed and enabled, GAME_NOT_AVAILABLE (the backend's code for
 * a closed game) otherwise.
 */
fun ApiRepository.checkGameAvailableForButton(productId: String): Flow<ErrorCodeResponse> = flow {
    // Searches with an empty query and compares the product id with each game's code exactly; the
    // first match wins.
    val game = searchGames("").firstOrNull { it.code == productId }
    // A missing game and a disabled one both give GAME_NOT_AVAILABLE; only enabled == true gives
    // the empty code.
    emit(ErrorCodeResponse(if (game?.enabled == true) "" else "GAME_NOT_AVAILABLE"))
}
