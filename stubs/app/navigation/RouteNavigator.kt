// Facade: the renamer's name for navigation's NavController, and the flow a deep link waits on
// before navigating (the current back stack entry once the start has left its first route, the
// permission step, whose exit pops the stack up to itself and would take the link's screen with it).
package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

typealias RouteNavigator = NavController

val NavController.readyState: Flow<NavBackStackEntry>
    get() = currentBackStackEntryFlow.filter { it.destination.route != "permission" }
