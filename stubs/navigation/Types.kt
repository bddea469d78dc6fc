// Facades for androidx.navigation types under the readable names that the code gives them in `navigation`
// (names that differ from the real ones, so the shared import mapping can't point at them).
package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator

/** NavController.OnDestinationChangedListener. */
typealias DestinationChangeListener = NavController.OnDestinationChangedListener

/** NavGraph. */
typealias DestinationGraph = NavGraph

/** Navigator. */
typealias DestinationNavigator = Navigator<*>

/** NavController. */
typealias NavigationController = NavController

/** NavOptions. */
typealias NavigationOptions = NavOptions

/** NavOptionsBuilder. */
typealias NavigationOptionsBuilder = NavOptionsBuilder

/** NavController. */
typealias RouteController = NavController

/** NavDestination. */
typealias RouteDestination = NavDestination

/** Navigator.Name (the annotation naming a navigator). */
typealias NavigatorName = Navigator.Name
