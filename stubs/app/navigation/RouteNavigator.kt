// Facade: the renamer's name for navigation's NavController, and the flow a deep link waits on
// before navigating (the current back stack entry: it emits once the graph is set).
package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow

typealias RouteNavigator = NavController

val NavController.readyState: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow
