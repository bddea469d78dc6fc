/*
 * Gives each route-content button one instance that holds the NavController and an action code.
 * invoke maps the code to one navigation call. A code that is not listed falls through to else and
 * pops one screen.
 */
package navactions

import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callbacks of the route content (cart, checkout, sent email, status screens), keyed
 * by [action].
 */
class NavigationAction(
    @JvmField val navController: NavController,
    @JvmField val action: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (action) {
            // cart: to the checkout, to a recharge for it, and to the two user-state errors
            11 -> navController.navigate(Routes.CHECKOUT)
            // Codes 12 and 17 both open the recharge screen in checkout mode with quantity 0.0.
            12, 17 -> navController.navigate(Routes.RECHARGE_FOR_CHECKOUT)
            13 -> navController.navigate("errorrciaj")
            14 -> navController.navigate("errorautoexclude")
            // checkout: the purchase is done
            16 -> navController.navigate(Routes.PURCHASE_DONE)
            // sent email and the "go home" buttons of the user-state screens
            18, 21 -> Routes.goHome(navController)
            // the conditions of the ccj state are in the legal section
            22 -> navController.navigate("legal")
            // a major prize is transferred through the contact section
            27 -> navController.navigate("ayuda_contacto")
            // cart back (10), checkout back (15), close and retry of the error screens
            else -> Routes.back(navController)
        }
    }
}
