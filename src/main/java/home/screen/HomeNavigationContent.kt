/*
 * Keeps every argument of the home navigation screen so the screen can be recomposed later as a
 * (Composer, Int) restart lambda. Invoking it calls HomeNavigationScreen with the stored values in
 * a fixed order, followed by the supplied composer and a changed mask derived from the stored one.
 */
package home.screen

import actions.AppConfig
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import androidx.navigation.NavHostController
import app.ui.compose.DialogCallback
import app.navigation2.ContentCallback
import app.navigation2.SelectionCallback
import es.valrelor.juegosonce.mobile.features.home.ui.HomeNavigationViewModel
import i3.HomeNavigationScreen
import app.callbacks3.GameLauncher
import app.nav.HomeTabs

// Re-runs the home navigation screen with the captured arguments.
class HomeNavigationContent(
    model: HomeNavigationViewModel,
    val paddingValues: PaddingValues,
    val tabs: HomeTabs,
    val listState: LazyListState,
    val scrollState: ScrollState,
    val navController: NavHostController,
    val onSheetVisibilityChange: HomeViewModelCallback,
    val onOpenProfile: HomeScreenAction,
    val onBannerClick: ContentCallback,
    val onCategoryClick: ContentCallback,
    val onResultGameClick: HomeViewModelCallback,
    val onLinkClick: HomeViewModelCallback,
    val onItemSelected: SelectionCallback,
    val onGameClick: HomeViewModelCallback,
    val userName: String,
    val secondaryListState: LazyListState,
    val isLoggedIn: Boolean,
    val onDeepLink: (String) -> Unit,
    val onNavigate: HomeViewModelCallback,
    val onLaunchAction: HomeViewModelCallback,
    val onDialogResult: DialogCallback,
    val sheetState: ModalBottomSheetState,
    val onPromotionClick: ContentCallback,
    val appConfig: AppConfig,
    val onOpenScanner: HomeScreenAction,
    val gameLauncher: GameLauncher,
    val secondaryScrollState: ScrollState,
    val onOpenNotifications: HomeScreenAction,
    val onOpenSettings: HomeScreenAction,
    val onExpand: HomeViewModelCallback,
    val showBottomBar: Boolean,
    val selectedRoute: String,
    val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * The incoming changedFlags is not used; the mask passed on comes only from the captured
     * changed value.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Arguments are positional, so their order must match HomeNavigationScreen's parameters.
        // Many share a type: seven HomeViewModelCallback values, four HomeScreenAction values,
        // three ContentCallback values, and two each of LazyListState, ScrollState, Boolean and
        // String. Swapping two of these still compiles but wires the wrong handler or state. The
        // last argument sets bit 1 on the captured changed, so a stored 4 becomes
        // updateChangedFlags(5).
        HomeNavigationScreen(
            paddingValues,
            tabs,
            listState,
            scrollState,
            navController,
            onSheetVisibilityChange,
            onOpenProfile,
            onBannerClick,
            onCategoryClick,
            onResultGameClick,
            onLinkClick,
            onItemSelected,
            onGameClick,
            userName,
            secondaryListState,
            isLoggedIn,
            onDeepLink,
            onNavigate,
            onLaunchAction,
            onDialogResult,
            sheetState,
            onPromotionClick,
            appConfig,
            onOpenScanner,
            gameLauncher,
            secondaryScrollState,
            onOpenNotifications,
            onOpenSettings,
            onExpand,
            showBottomBar,
            selectedRoute,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
