// Facade for androidx.navigation.NavController.navigateUp as a static call, under the readable name navigation.NavUtils.
package navigation

import androidx.navigation.NavController

object NavUtils {
    /** navController.navigateUp(). */
    @JvmStatic
    fun navigateUp(navController: NavController): Boolean = navController.navigateUp()
}
