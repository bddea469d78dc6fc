// Facade for navigation-common's builders under the readable package app.navgraph (names that differ
// from the real class's; NavController and PopUpToBuilder are import mappings in importmap/start3.txt).
package app.navgraph

/** NavOptionsBuilder: the block of navigate(route) { popUpTo(...); singleTop = true }. */
typealias NavigateBuilder = androidx.navigation.NavOptionsBuilder

/** The shared empty popUpTo block: pops up to the route, the route itself kept (not inclusive). */
object NavDestinationRef {
    @JvmField
    val defaultPopUp: (androidx.navigation.PopUpToBuilder) -> Unit = {}
}
