package home.screen

import androidx.navigation.NavController
import app.dispatch.EventDispatcher
import app.dispatch.ReferenceInvoke
import app.nav.NavState
import app.navigation3.NavigateHandler

/**
 * [HomeScreenNavigation] in the form the home route builds it (app.navigation2.ContentLambda kind
 * 0): the navigation view model's bound handlers (an EventDispatcher, a ReferenceInvoke, a function
 * reference) and the route's goToGame callback, each handed on with the value the typed member takes.
 */
fun HomeScreenNavigation(
    homeTabBarNavController: NavController,
    mainNavController: NavController,
    navState: NavState,
    navGotoDetail: EventDispatcher,
    navResetGoToDetail: ReferenceInvoke,
    navToFeedFromResultDetail: (Any?) -> Any?,
    goToGame: (Any?) -> Unit,
    goToExtraWithData: NavigateHandler,
): HomeScreenNavigation = HomeScreenNavigation(
    homeTabBarNavController,
    mainNavController,
    navState,
    { id: Long -> navGotoDetail(id) },
    { navResetGoToDetail.invoke() },
    { id: Long -> navToFeedFromResultDetail(id) },
    { game -> goToGame(game) },
    goToExtraWithData,
)
