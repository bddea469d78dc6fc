// Facade for androidx.navigation.NavBackStackEntry under the shrinker's name s6.l_2.
package s6

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.lifecycle.SavedStateHandle

typealias l_2 = NavBackStackEntry

/** arguments. */
fun NavBackStackEntry.a(): Bundle? = arguments

/** destination. */
val NavBackStackEntry.b: NavDestination
    get() = destination

/** id. */
val NavBackStackEntry.f: String
    get() = id

/** savedStateHandle (the entry's method b; its field b is the destination above). */
fun NavBackStackEntry.b(): SavedStateHandle = savedStateHandle

/** SavedStateHandle.set(key, value), as the shrunk code passes it: the value first. */
fun SavedStateHandle.b(value: Any?, key: String) {
    set(key, value)
}
