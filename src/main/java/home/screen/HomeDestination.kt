/*
 * Adds the home tab to a navigation graph as a single composable destination that builds
 * HomeScreen from the given state and callbacks. Refresh, selection, login, register and logout
 * are wrapped in lambdas that forward to the matching view model, so HomeScreen reaches those view
 * models only through these calls. Destination strings from the screen go straight to
 * navController, while going back uses detailNavigator.
 */
package home.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import config.HomeConfig
import consent.ConsentState
import home.HomeScreen
import session.SessionState

/**
 * Registers the home tab. [currentRoute] tells the screen whether "home" is the selected tab.
 */
fun NavGraphBuilder.HomeDestination(
    route: String,
    currentRoute: String,
    contentPadding: PaddingValues,
    session: SessionState,
    onMenuClick: () -> Unit,
    onNavigate: (String) -> Unit,
    navigator: NavigationHandler,
    homeViewModel: ScreenViewModel,
    homeConfig: HomeConfig,
    gamesViewModel: ScreenViewModel,
    favoritesViewModel: ScreenViewModel,
    userViewModel: ScreenViewModel,
    isLoggedIn: Boolean,
    consentState: ConsentState,
    mainNavigator: NavigationHandler,
    detailNavigator: NavigationHandler,
    bannerViewModel: ScreenViewModel,
    navController: NavHostController,
) {
    composable(route) {
        val isSelected = currentRoute == "home"
        // Only the bottom inset of contentPadding reaches HomeScreen; the top, start and end
        // values are not passed on.
        val bottomPadding = contentPadding.calculateBottomPadding()
        HomeScreen(
            null,
            session,
            onMenuClick,
            onNavigate,
            navigator,
            { homeViewModel.refresh() },
            homeConfig,
            { id: String ->
                gamesViewModel.select(id)
                // One id goes to both view models, games first, so both hold the same selection
                // after a single tap.
                favoritesViewModel.select(id)
            },
            { userViewModel.login() },
            { userViewModel.register() },
            { userViewModel.logout() },
            isSelected,
            null,
            isLoggedIn,
            consentState,
            { destination: String -> navController.navigate(destination) },
            mainNavigator,
            { detailNavigator.navigateBack() },
            bannerViewModel,
            bottomPadding,
        )
    }
}
