/*
 * Exposes the route selector as a static JVM field, so callers read it without going through the
 * object instance.
 */
package app.home.ui

/**
 * The route a bottom bar tab matches for a destination of the current hierarchy: the destination's
 * own route, the results detail counting as the results tab (NavigationLambda.parentRoute).
 */
object DestinationRoute {
    @JvmField val selector: NavigationLambda = NavigationLambda.parentRoute
}
