/*
 * Shared back step; popBackStack's boolean result is ignored, so with nothing to pop the screen
 * simply stays.
 */
package app.navhost

import androidx.navigation.NavController

/** Navigation steps the screens share. */
object NavHostBuilder {
    /** Leaves the current screen (pops the back stack). */
    @JvmStatic
    fun navigateBack(navController: NavController) {
        navController.popBackStack()
    }
}
