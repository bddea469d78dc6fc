// Facade for androidx.navigation.NavDestination under the shrinker's name s6.y.
package s6

typealias y = androidx.navigation.NavDestination
