// Facade for androidx.navigation.NavBackStackEntry under the shrinker's name s6.l_2.
package s6

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

typealias l_2 = NavBackStackEntry

/** arguments. */
fun NavBackStackEntry.a(): Bundle? = arguments

/** destination. */
val NavBackStackEntry.b: NavDestination
    get() = destination

/** id. */
val NavBackStackEntry.f: String
    get() = id
