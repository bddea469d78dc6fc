// Facades for members of androidx.navigation classes as the code calls them through the readable names
// in `navigation` (RouteController, RouteEntry): arguments(), currentEntry(), savedState().
package navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/** NavBackStackEntry.arguments. */
fun NavBackStackEntry.arguments(): Bundle? = arguments

/** NavBackStackEntry.savedStateHandle. */
fun NavBackStackEntry.savedState(): SavedStateHandle = savedStateHandle

/** NavController.currentBackStackEntry. */
fun NavController.currentEntry(): NavBackStackEntry? = currentBackStackEntry
