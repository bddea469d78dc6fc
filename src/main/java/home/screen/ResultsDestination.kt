/*
 * Adds the results tab to the navigation graph as one composable destination that hands shared
 * results state, account and session data, and several callbacks to ResultsScreen. Refresh goes to
 * resultsViewModel and login is started through the session with navController.
 */
package home.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import resultlist.ResultsScreen
import results.ResultsSharedState
import session.AccountState
import session.SessionState

/**
 * Registers the results tab. [currentRoute] tells the screen whether "resultados" is the selected tab.
 */
fun NavGraphBuilder.ResultsDestination(
    route: String,
    currentRoute: String,
    resultsState: ResultsSharedState,
    accountState: AccountState,
    navigator: NavigationHandler,
    resultsViewModel: ScreenViewModel,
    onNavigate: (String) -> Unit,
    contentPadding: PaddingValues,
    detailNavigator: NavigationHandler,
    mainNavigator: NavigationHandler,
    bannerViewModel: ScreenViewModel,
    isLoggedIn: Boolean,
    session: SessionState,
    navController: NavHostController,
) {
    composable(route) {
        val isSelected = currentRoute == "resultados"
        // An opened item's id is passed to onNavigate unchanged. Plain destination strings are
        // navigated on navController, but back goes through detailNavigator rather than popping
        // navController.
        ResultsScreen(
            resultsState,
            accountState,
            navigator,
            { resultsViewModel.refresh() },
            { id: String -> onNavigate(id) },
            { session.startLogin(navController) },
            isSelected,
            contentPadding,
            { destination: String -> navController.navigate(destination) },
            { detailNavigator.navigateBack() },
            mainNavigator,
            bannerViewModel,
            isLoggedIn,
        )
    }
}
