// Facade for NavController's private addEntryToBackStack (navigation-runtime 2.9 keeps it in
// NavControllerImpl) under the shrinker's name s6.d0_2.a: the callback navigate hands to its
// navigator; it reaches the real member by reflection, as the library has no public form of it.
package s6

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** addEntryToBackStack(node, finalArgs, backStackEntry, restoredEntries). */
fun NavController.a(node: NavDestination, finalArgs: Bundle?, backStackEntry: NavBackStackEntry, restoredEntries: List<NavBackStackEntry>) {
    val implField = NavController::class.java.getDeclaredField("impl")
    implField.isAccessible = true
    val impl = implField.get(this)
    val add = impl.javaClass.getDeclaredMethod(
        "addEntryToBackStack",
        NavDestination::class.java,
        Bundle::class.java,
        NavBackStackEntry::class.java,
        List::class.java,
    )
    add.isAccessible = true
    add.invoke(impl, node, finalArgs, backStackEntry, restoredEntries)
}
