package home.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
/* Left out of the build (another version's classes, used only by the wrapped members below; stand nowhere in the tree):
import config.AppConfig
import games.GamesScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.MenuState
import session.SessionState
import sidemenu.SideMenu
import theme.AppTheme
import app.scanner.NavigationTarget
*/

/**
 * Content lambdas for the games tab, the themed main content and the side menu.
 */
object RouteContentLambda {
    /* Left out of the build (another version's members: the games tab, themed main content and side menu; constructed nowhere: the one caller, app/navigation2/ContentLambda.kt kind 1, is left out of the build and built only by home/screen/AppNavGraph.kt, itself out of the build; names GamesScreen, SideMenu, SideMenuItems, MenuState, MainContent, AppTheme, AppConfig, SessionState, NavigationTarget, ScreenViewModel, NavigationHandler.navigateBack that stand nowhere in the tree):

    /**
     * Selected only when currentRoute is the literal "juegos"; any other value, including an empty
     * route, leaves the tab unselected.
     */
    fun gamesContent(
        currentRoute: String,
        onMenuClick: () -> Unit,
        onNavigate: (String) -> Unit,
        navigator: NavigationHandler,
        gamesViewModel: ScreenViewModel,
        contentPadding: PaddingValues,
        drawerState: DrawerState,
        listViewModel: ScreenViewModel,
        detailNavigator: NavigationHandler,
    ): @Composable () -> Unit = {
        val isSelected = currentRoute == "juegos"
        GamesScreen(
            null,
            onMenuClick,
            onNavigate,
            navigator,
            { gamesViewModel.refresh() },
            isSelected,
            contentPadding,
            drawerState,
            { listViewModel.loadMore() },
            { listViewModel.retry() },
            { detailNavigator.navigateBack() },
        )
    }

    fun themedContent(
        startTarget: NavigationTarget,
        onDrawerAction: () -> Unit,
        scope: CoroutineScope,
        drawerState: DrawerState,
        dialogVisible: MutableState<Boolean>,
        sheetVisible: MutableState<Boolean>,
        session: SessionState,
        bannerVisible: MutableState<Boolean>,
        endTarget: NavigationTarget,
    ): @Composable () -> Unit = {
        AppTheme {
            // MainContent sits inside AppTheme so everything it draws reads the app theme rather
            // than the defaults.
            MainContent(
                startTarget,
                onDrawerAction,
                scope,
                drawerState,
                dialogVisible,
                sheetVisible,
                session,
                bannerVisible,
                endTarget,
            )
        }
    }

    /**
     * The close action launches on scope because DrawerState.close() suspends and cannot run from
     * a plain click callback.
     */
    fun sideMenuContent(
        config: AppConfig,
        onMenuToggle: (Boolean) -> Unit,
        scope: CoroutineScope,
        drawerState: DrawerState,
        menuState: MenuState,
        onProfileClick: () -> Unit,
        onSettingsClick: () -> Unit,
        onHelpClick: () -> Unit,
        onLogoutClick: () -> Unit,
    ): @Composable () -> Unit = {
        SideMenu(
            Modifier.semantics { isTraversalGroup = true },
            config,
            { scope.launch { drawerState.close() } },
            { onMenuToggle(true) },
            { onMenuToggle(false) },
        ) {
            // The menu items go in as trailing content, so SideMenu lays them out under its own
            // header and close controls.
            SideMenuItems(menuState, onProfileClick, onSettingsClick, onHelpClick, onLogoutClick)
        }
    }
    */
}
