package home.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import featured.FeaturedRafflesScreen
import session.AccountState

/**
 * Registers the featured scratch cards tab. [currentRoute] tells the screen whether
 * "velnolio_destacados" is the selected tab.
 */
fun NavGraphBuilder.FeaturedRaffleDestination(
    route: String,
    currentRoute: String,
    navigator: NavigationHandler,
    featuredViewModel: ScreenViewModel,
    listViewModel: ScreenViewModel,
    favoritesViewModel: ScreenViewModel,
    contentPadding: PaddingValues,
    onNavigate: (String) -> Unit,
    accountState: AccountState,
    detailNavigator: NavigationHandler,
    navController: NavHostController,
) {
    // Selection is decided by the literal "velnolio_destacados", independent of route; renaming one
    // without the other breaks the highlight.
    composable(route) {
        val isSelected = currentRoute == "velnolio_destacados"
        FeaturedRafflesScreen(
            null,
            navigator,
            { featuredViewModel.refresh() },
            { id: String ->
                listViewModel.select(id)
                // Selecting an id updates the list first and then favorites; opening an id only
                // touches the list view model.
                favoritesViewModel.select(id)
            },
            isSelected,
            contentPadding,
            { id: String -> listViewModel.open(id) },
            onNavigate,
            { destination: String -> navController.navigate(destination) },
            accountState,
            { detailNavigator.navigateBack() },
        )
    }
}
