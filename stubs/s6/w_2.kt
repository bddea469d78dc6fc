// Facade for androidx.navigation.NavDestination.Companion (merged statics) under the shrinker's name s6.w_2.
package s6

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object w_2 {
    /** NavDestination.hierarchy: the destination and its parents. */
    @JvmStatic
    fun b(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
