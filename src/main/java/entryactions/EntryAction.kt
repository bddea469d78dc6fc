/*
 * A (String, Boolean) callback that navigates the held controller to a route and can remove the
 * entry it was created for.
 */
package entryactions

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

/**
 * Two-argument navigation callbacks tied to one back stack entry, keyed by [action]: 2 is the
 * forgotten-password form's way on, to a route, leaving the form behind when the flag is set.
 */
class EntryAction(
    @JvmField val action: Int,
    @JvmField val navController: NavController,
    @JvmField val entry: NavBackStackEntry,
) : Lambda<Unit>(2), (String, Boolean) -> Unit {

    override fun invoke(route: String, leaveCurrent: Boolean) {
        // The route comes from the entry given at construction, not from whatever is on top of the
        // back stack at call time.
        val current = entry.destination.route
        navController.navigate(route) {
            // An inclusive popUpTo removes that route and everything above it, so Back from the
            // new screen skips it. With the flag off, or with no route, the stack only grows.
            if (leaveCurrent && current != null) {
                popUpTo(current) { inclusive = true }
            }
        }
    }
}
