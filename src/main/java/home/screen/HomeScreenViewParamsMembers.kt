/*
 * Aliases and extension members that let the home callbacks reach the screen's state holder, its
 * navigation controllers, the bottom sheet, the floating button and the view model's effects under
 * the names those callbacks use. homeEffectsTask turns an untyped task object into a suspend block
 * and runs it to completion. The Boolean copy maps a flag onto the HomeSection values that UiState
 * stores.
 */
package home.screen

import androidx.navigation.NavController
import app.home.state.HomeEffectsTask
import app.home.state.UiState
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import homestate.HomeSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The home screen's state holder under the names the home callbacks of another version take it by:
 * the screen builds HomeViewModelCallback from its [HomeScreenViewParams] (app.ui.screens.
 * ScreenContentLambda), and HomeNavigationAction/HomeNavigationOptions read the same members
 * (viewModel, navigator, context).
 */
typealias HomeScreenState = HomeScreenViewParams

/** See [HomeScreenState]. */
typealias HomeContentState = HomeScreenViewParams

/** The home's navigation references, as the callbacks name them. */
val HomeScreenViewParams.navigator: HomeScreenNavigation get() = navigation

/**
 * The controller the home callbacks navigate between the tabs with (popping to the graph's start
 * with saved state, single top, restoring state: the bottom bar's tab options), the tab bar's one.
 */
val HomeScreenNavigation.navController: NavController get() = homeTabBarNavController

/** Hides the home's bottom sheet, suspending until its animation ends. */
suspend fun HomeScreenViewParams.hideSheet() {
    // hide suspends, so this must be called from a coroutine, for example one launched in the
    // screen's scope.
    modalBottomSheetState.hide()
}

/** Expands or folds the floating button. */
fun HomeScreenViewParams.onExpand(expanded: Boolean) {
    floatingButtonExpanded.value = expanded
}

/**
 * Runs the home effect [kind] (app.home.state.HomeEffectsTask's launch form: 6 logs the scanner
 * permission as denied, 7 as accepted ...) in the caller's coroutine, returning when it ends.
 */
suspend fun HomeViewModel.homeEffectsTask(kind: Int) {
    @Suppress("UNCHECKED_CAST")
    val block = HomeEffectsTask(this, null, kind) as suspend CoroutineScope.() -> Unit
    // coroutineScope returns only after the block and any coroutines it launches finish, and it
    // rethrows the block's failure to the caller.
    coroutineScope { block() }
}

/** The home state with the login flag in the Boolean form: set, a login is required first. */
fun UiState.copy(requiredLoginStatus: Boolean): UiState =
    copy(requiredLoginStatus = if (requiredLoginStatus) HomeSection.LoginRequired else HomeSection.Default)
