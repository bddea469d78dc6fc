// Facade for androidx.navigation.NavDestination.Companion.hierarchy under the readable name navigation.DestinationHierarchy.
package navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object DestinationHierarchy {
    /** destination.hierarchy: the destination and its parents. */
    @JvmStatic
    fun of(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
