package app.ui.compose

/**
 * Written from its callers: the base of the route definitions ([app.navigation.MainRouteDefinition],
 * [app.navigation.ProductRouteDefinition]), holding the route pattern that the graph registers and that
 * the navigation options pop up to ([app.navigation2.NavigateTabAction] reads it as a String).
 */
open class BaseApiService(val route: Any)
