// Facades for members of androidx.navigation classes under the readable names that the code calls them by.
package navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

/** NavBackStackEntry.arguments. */
fun NavBackStackEntry.arguments(): Bundle? = arguments

/** NavBackStackEntry.savedStateHandle. */
fun NavBackStackEntry.savedState(): SavedStateHandle = savedStateHandle

/** NavController.currentBackStackEntry. */
fun NavController.currentEntry(): NavBackStackEntry? = currentBackStackEntry

/** navigate$default(controller, route, navOptions, navigatorExtras, mask): the masked arguments take their defaults. */
fun NavController.Companion.navigateWithDefaults(controller: NavController, route: String, navOptions: NavOptions?, mask: Int) {
    controller.navigate(route, if ((mask and 2) != 0) null else navOptions, null)
}

/** NavController.currentDestination. */
fun NavController.currentDestination(): NavDestination? = currentDestination

/** NavController.graph. */
fun NavController.graph(): NavGraph = graph

/** The enter and exit animations of NavOptionsBuilder.anim { }, set one at a time. */
val NavOptionsBuilder.config: NavAnimations
    get() = NavAnimations(this)

/** Hands each animation on to NavOptionsBuilder.anim { enter = ...; exit = ... }. */
class NavAnimations(private val builder: NavOptionsBuilder) {
    var enterAnimation: Int = -1
        set(value) {
            field = value
            apply()
        }
    var exitAnimation: Int = -1
        set(value) {
            field = value
            apply()
        }

    private fun apply() {
        builder.anim {
            enter = enterAnimation
            exit = exitAnimation
        }
    }
}
