package home.screen

import app.callbacks.gameUrlFor
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptionsBuilder
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.lottery.model.ResultGameModel
import app.home.state.HomeAction

/**
 * One callback class serves several screen events; kind picks the branch and decides what type
 * value must be.
 */
class HomeViewModelCallback(
    val screen: HomeScreenState,
    val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // The value is cast without checks, so passing the wrong type for a kind throws
        // ClassCastException.
        when (kind) {
            0 -> {
                screen.isSheetVisible.value = value as Boolean
            }
            1 -> {
                val resultGameModel = value as ResultGameModel
                val viewModel: HomeViewModel = screen.viewModel
                val uiState = viewModel.uiState
                val game = resultGameModel.game
                val info = resultGameModel.info
                // The title falls back through game, result name and info name, ending at an empty
                // string when all are null.
                val title = game?.title ?: resultGameModel.gameName ?: info?.name ?: ""
                var url = when {
                    info != null -> info.url
                    // A non-null game must have a non-null String url here, or the cast fails.
                    game != null -> game.url as String
                    else -> gameUrlFor(title)
                }
                // Internal app links are replaced with the game's public URL.
                if (url.startsWith("exampleapp:")) {
                    url = gameUrlFor(title)
                }
                // A missing session counts as unrestricted, so the game is launched.
                val session = viewModel.userRepository.session
                val isRestricted = session != null && session.isRestricted
                if (isRestricted) {
                    // Restricted users keep the game pending and see a dialog instead of
                    // launching.
                    uiState.update { it.copy(hasPendingGame = true, showRestrictedDialog = true) }
                }
                if (!isRestricted) {
                    uiState.update { it.copy(hasPendingGame = false, selectedGame = game) }
                    viewModel.viewModelScope.launch {
                        viewModel.launchGame(title, game, url, resultGameModel)
                    }
                }
            }
            2 -> {
                screen.actions.onOpenLink(value as String)
            }
            3 -> {
                val gameId = value as String?
                val viewModel = screen.viewModel
                viewModel.onAction(HomeAction.OpenGame)
                if (gameId != null) {
                    viewModel.analytics.trackGameClick(gameId)
                }
                if (viewModel.uiState.value.requiresLogin) {
                    screen.showLoginDialog.value = true
                } else {
                    viewModel.viewModelScope.launch {
                        viewModel.openGame(gameId)
                    }
                }
            }
            4 -> {
                val builder = value as NavOptionsBuilder
                // Popping to the start destination with saved state, plus single-top and restore,
                // keeps one copy of each tab and brings back its earlier state.
                val startRoute = screen.navigator.navController.graph.startDestinationRoute
                if (startRoute != null) {
                    builder.popUpTo(startRoute) { saveState = true }
                }
                builder.launchSingleTop = true
                builder.restoreState = true
            }
            5 -> {
                val route = value as String
                // Kind 4 of this class supplies the navigation options for the route.
                screen.navigator.navController.navigate(route, HomeViewModelCallback(screen, 4))
            }
            6 -> {
                val action = value as () -> Unit
                screen.coroutineScope.launch {
                    // The action runs only after the sheet has finished hiding.
                    screen.hideSheet()
                    action()
                }
            }
            else -> {
                // The cast only checks the type; the item is always expanded, whatever the flag.
                value as Boolean
                screen.onExpand(true)
            }
        }
    }
}
