// Facade: navigator is an invented package for navigation's NavController (its navigate$default is
// NavController.Companion.navigate in stubs/app/dispatch/NavigationCalls.kt, beside its caller).
package navigator

import androidx.navigation.NavController

typealias RouteNavigator = NavController
