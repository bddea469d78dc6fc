package app.navigation.product

/**
 * The navigation options that open a product's tab (pop up to the product route, single top), under the
 * name the navigation handler gives them; kind 0 and 1 pick the popUpTo block.
 */
typealias NavigateToTab = app.navigation2.NavigateTabAction
