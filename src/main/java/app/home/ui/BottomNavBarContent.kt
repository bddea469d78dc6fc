/*
 * Builds one bottom-bar item per tab inside a row scope, deriving each item's selected flag from
 * the cart override, a forced route or the navigation controller's current destination. For each
 * tab it builds a modifier, two colours, a NavItemClick handler and two composable slots,
 * NavTabContent for the icon and TabLabelContent for the label, and hands them all to
 * BottomBarItem. ScreenContent creates it and forwards its own constructor values unchanged.
 */
package app.home.ui

import s6.*
import bottombar.BottomBarItem
import components.TabLabelContent
import effects.NavItemModifier
import kotlin.jvm.internal.Lambda
import app.navigation2.PersonalAreaActions
import app.callbacks3.ReceiverFunction1
import app.callbacks3.SwitchLambda
import f2.D
import f2.U
import f2.b0
import f2.f
import f2.l
import f2.p

/**
 * Items of the bottom navigation bar, one per tab.
 *
 * A tab is selected when the cart override is active for the cart tab, when it matches
 * [selectedRoute], or, if no route is forced, when it is part of the current destination's hierarchy.
 */
class BottomNavBarContent(
    @JvmField val navController: s6.d0_2,
    @JvmField val tabs: List<BottomTab>,
    @JvmField val cartSelected: f2.e1_2<*>,
    @JvmField val selectedRoute: String,
    @JvmField val itemsEnabled: Boolean,
    @JvmField val layoutPair: Pair<*, *>,
    @JvmField val layoutState: f2.y2_2<*>,
    @JvmField val receiverFunction: ReceiverFunction1,
    @JvmField val personalAreaActions: PersonalAreaActions,
    @JvmField val switchLambda: SwitchLambda,
    @JvmField val showBadges: Boolean,
    @JvmField val badgeCount: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val rowScope = scopeArg as g1.n1_2
        val composer = composerArg as f2.o_2
        val changed = (changedArg as Number).toInt()
        // When the 0xe bits of changed are clear, the scope bit comes from composer.f(rowScope): 4
        // if it returns true, 2 otherwise. For example, changed 16 becomes 20 or 18.
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as f2.u_2).f(rowScope)) 4 else 2) else changed
        // Only 18 passes this mask, so changed 16 with f false (dirty 18) can reach U(). Dirty 20
        // always builds the items.
        if ((dirty and 0x5b) == 18 && (composer as f2.u_2).D()) {
            composer.U()
        } else {
            val impl = composer as f2.u_2
            impl.b0(-120375203)
            val backStackState = f2.b_2.l(navController.D, null, null, impl, 56, 2)
            impl.p(false)
            // The value is cast to a nullable back stack entry. A null entry leaves destination
            // null, so with no forced route every tab is unselected.
            val entry = backStackState.value as s6.l_2?
            val destination: s6.y?
            if (entry != null) {
                destination = entry.b
            } else {
                destination = null
            }
            for (tab in this.tabs) {
                val cartState = cartSelected
                val showCart = cartState.value as Boolean
                val selected: Boolean
                // The cart override marks only the cart tab. Other tabs still go through the route
                // checks, so one of them can be selected at the same time.
                if (!showCart || tab.route != "cart") {
                    val route = selectedRoute
                    // An empty selectedRoute means no route is forced, and a tab is selected when
                    // any route mapped from the destination's hierarchy equals its route.
                    // Otherwise only an exact match with selectedRoute counts.
                    if (route.length == 0) {
                        val routes = if (destination != null) {
                            s6.w_2.b(destination).map(DestinationRoute.selector)
                        } else {
                            null
                        }
                        selected = routes != null && routes.any { it == tab.route }
                    } else {
                        selected = route == tab.route
                    }
                } else {
                    selected = true
                }
                val itemModifier = r2.a_2.a(r2.q_2.a, NavItemModifier(6, layoutPair, layoutState))
                val selectedColor = y2.r_2.b
                val unselectedColor = y2.r_2.b(selectedColor, 0.4f)
                // The handler gets the selected flag computed in this pass, together with the cart
                // state and the controller.
                val onClick = NavItemClick(
                    this.receiverFunction, tab, cartState, personalAreaActions, selected, this.switchLambda, navController
                )
                val icon = n2.c_2.b(composer, 1381164645, NavTabContent(showBadges, tab, badgeCount, selected))
                val label = n2.c_2.b(composer, -1977484030, TabLabelContent(3, tab, selected))
                // The last argument keeps the row-scope bits of dirty and ORs in constant flags
                // for the other parameters.
                BottomBarItem(
                    rowScope, selected, onClick, icon, itemModifier, itemsEnabled, label, null,
                    selectedColor, unselectedColor, composer, (dirty and 0xe) or 0x36180c00
                )
            }
        }
        return Unit
    }
}
