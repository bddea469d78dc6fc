package home.screen

/* Left out of the build (another version's names, used only by the wrapped cases below; stand nowhere in the tree):
import app.callbacks.gameUrlFor
*/
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptionsBuilder
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
/* Left out of the build (another version's names, used only by the wrapped cases below; stand nowhere in the tree):
import app.lottery.model.ResultGameModel
import app.home.state.HomeAction
*/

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
            /* Left out of the build (another version's case: kind 0, the sheet's visibility; constructed nowhere in the tree: the program builds only kinds 7-10 (app/ui/screens/ScreenContentLambda.kt) and kind 4 (case 5); names the home screen state's isSheetVisible that stand nowhere in the tree):
            0 -> {
                screen.isSheetVisible.value = value as Boolean
            }
            */
            /* Left out of the build (another version's case: kind 1, launching a result's game; constructed nowhere in the tree: the program builds only kinds 7-10 (app/ui/screens/ScreenContentLambda.kt) and kind 4 (case 5); names ResultGameModel, gameUrlFor, HomeViewModel.userRepository and launchGame, the home UiState's hasPendingGame, showRestrictedDialog and selectedGame that stand nowhere in the tree):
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
            */
            2 -> {
                screen.actions.onOpenLink(value as String)
            }
            /* Left out of the build (another version's case: kind 3, opening a game; constructed nowhere in the tree: the program builds only kinds 7-10 (app/ui/screens/ScreenContentLambda.kt) and kind 4 (case 5); names HomeViewModel.onAction and openGame, HomeAction.OpenGame, the analytics' trackGameClick, the home UiState's requiresLogin, the home screen state's showLoginDialog that stand nowhere in the tree):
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
            */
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
