/*
 * A stored callback that pops back past one remembered entry when invoked.
 */
package app.navigation2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

/** Zero-argument callbacks tied to one back stack entry: [action] 0 leaves that entry. */
class EntryNavigation(
    @JvmField val navController: NavController,
    @JvmField val entry: NavBackStackEntry,
    @JvmField val action: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Pops back past this entry; nothing happens once it has left the stack.
        val route = entry.destination.route
        // The inclusive pop drops the entry and all above it; a routeless entry pops just the top.
        if (route != null) navController.popBackStack(route, true) else navController.popBackStack()
    }
}
