/*
 * Holds a NavController and an action code. invoke turns the code into a move out of the current
 * flow. Code 9, and any other code not listed, reaches else and returns home.
 */
package navactions

import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callbacks of the route content that leave for another section (sign-in, register,
 * the unknown-error screen, home), keyed by [action].
 */
class NavigationCallback(
    @JvmField val navController: NavController,
    @JvmField val action: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (action) {
            // sign in from the cart (1) or the scanner (10): the personal area with its sheet open
            1, 10 -> navController.navigate(Routes.LOGIN)
            // register from the cart, coming back to it afterwards
            2 -> navController.navigate("registro_paso_1/CART")
            // a cart or checkout failure
            3, 4 -> navController.navigate(Routes.ERROR_UNKNOWN)
            // the recharge result's way home (9)
            else -> Routes.goHome(navController)
        }
    }
}
