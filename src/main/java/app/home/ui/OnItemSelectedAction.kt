/*
 * Handles a tap on a catalog item. It reports the item's route to onQueryChanged, records whether
 * the cart was chosen, and then opens the cart, calls onSelect, or navigates through
 * navController.
 */
package app.home.ui

import kotlin.jvm.internal.Lambda
import routes.NavigateOptionsLambda
import s6.*

class OnItemSelectedAction(
        @JvmField val onQueryChanged: (String) -> Unit,
        @JvmField val item: CatalogItem,
        @JvmField val isCartState: f2.e1_2<Boolean>,
        @JvmField val onCartClick: () -> Unit,
        @JvmField val useCallback: Boolean,
        @JvmField val onSelect: (String) -> Unit,
        @JvmField val navController: s6.d0_2
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val catalogItem = item
        onQueryChanged(catalogItem.route)
        val route = catalogItem.route
        // Only the exact route "cart" sets isCartState to true and calls onCartClick. Every other
        // route sets it to false first.
        val equals = route == "cart"
        val cartState = isCartState
        if (equals) {
            cartState.value = true
            onCartClick()
        } else {
            cartState.value = false
            // With useCallback true, navigation is left to onSelect. Otherwise navController.n
            // gets the route and NavigateOptionsLambda(controller, 18).
            if (useCallback) {
                onSelect(route)
            } else {
                val iconSize = BottomNavDimens.iconSize
                val controller = navController
                controller.n(route, NavigateOptionsLambda(controller, 18))
            }
        }
    }
}
