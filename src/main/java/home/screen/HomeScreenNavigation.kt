package home.screen

import androidx.navigation.NavController
import app.navigation3.NavigateHandler
import games.Game
import app.nav.NavState

/**
 * Centraliza referencias de navegación de la pantalla de inicio.
 */
data class HomeScreenNavigation(
    val homeTabBarNavController: NavController,
    val mainNavController: NavController,
    val navState: NavState,
    val navGotoDetail: (Long) -> Unit,
    val navResetGoToDetail: () -> Unit,
    val navToFeedFromResultDetail: (Long) -> Unit,
    val goToGame: (Game) -> Unit,
    val goToExtraWithData: NavigateHandler
)
