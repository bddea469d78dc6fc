/*
 * Supplies the options that a navigate call applies when it moves between bottom bar tabs. invoke
 * receives the NavOptionsBuilder that the navigation library passes in, reads only the start
 * destination of navController's graph, and sets the pop, single-top and restore options on that
 * builder.
 */
package routes

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options by kind. Kind 18, a bottom bar tab: pop up to the graph's start (saving its
 * state), a single top copy, the tab's saved state restored, as the home tabs navigate
 * (HomeViewModelCallback kind 4).
 */
class NavigateOptionsLambda(private val navController: NavController, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Popping to the start destination keeps the back stack one tab deep. saveState keeps the
        // popped tab's screens so that a later restoreState can bring them back.
        builder.popUpTo(navController.graph.startDestinationId) { saveState = true }
        // Without this, tapping the tab already on top would stack a second copy of its
        // destination.
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
