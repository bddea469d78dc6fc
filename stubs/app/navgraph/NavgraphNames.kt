// The shared empty popUpTo block of navigation-common's PopUpToBuilder under the readable package app.navgraph
// (NavController and PopUpToBuilder are import mappings in importmap/start3.txt).
package app.navgraph

/** The shared empty popUpTo block: pops up to the route, the route itself kept (not inclusive). */
object NavDestinationRef {
    @JvmField
    val defaultPopUp: (androidx.navigation.PopUpToBuilder) -> Unit = {}
}
