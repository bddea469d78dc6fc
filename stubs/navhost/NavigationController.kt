// Facade for androidx.navigation.NavController under the readable name navhost.NavigationController.
package navhost

typealias NavigationController = androidx.navigation.NavController
