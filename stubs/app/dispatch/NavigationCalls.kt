// Facade: NavController.navigate$default(controller, route, navOptions, navigatorExtras, mask) as the
// shrunk state machines of app.dispatch call it (a static on the class: the companion here).
package app.dispatch

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** navigate(route, navOptions): bit 1 of [mask] leaves the options out (null). */
fun NavController.Companion.navigate(controller: NavController?, route: String, navOptions: NavOptions?, mask: Int) {
    // No navigator extras are taken, so navigation always runs without them.
    controller!!.navigate(route, if (mask and 2 != 0) null else navOptions)
}
