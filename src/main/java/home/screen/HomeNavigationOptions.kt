/*
 * Configures a navigation request so that it pops back to the graph's start route while saving its
 * state, reuses a top entry of the same route, and restores saved state; kind 0 and every other
 * kind apply the same options.
 */
package home.screen

import androidx.navigation.NavOptionsBuilder

class HomeNavigationOptions(
    val state: HomeContentState,
    val kind: Int,
) : (NavOptionsBuilder) -> Unit {

    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            0 -> {
                val startRoute = state.navigator.navController.graph.startDestinationRoute
                // A graph without a start route skips the pop-up, leaving only the single-top and
                // restore settings.
                if (startRoute != null) {
                    builder.popUpTo(startRoute) { saveState = true }
                }
                builder.launchSingleTop = true
                builder.restoreState = true
            }
            else -> {
                val startRoute = state.navigator.navController.graph.startDestinationRoute
                if (startRoute != null) {
                    builder.popUpTo(startRoute) { saveState = true }
                }
                builder.launchSingleTop = true
                builder.restoreState = true
            }
        }
    }
}
