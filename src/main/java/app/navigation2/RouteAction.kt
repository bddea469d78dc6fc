/*
 * Maps each result-screen action code to one of three moves: back to the main route, into the cart
 * again, or one plain back step.
 */
package app.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callbacks of the result screens (purchase, recharge, register), the register step
 * and the scanner, keyed by [action].
 */
class RouteAction(
    @JvmField val navController: NavController,
    @JvmField val action: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (action) {
            // home from the purchase result (6, 8), the recharge result (10) and the register
            // result (11)
            6, 8, 10, 11 -> {
                // Popping to the main route reuses an existing main entry; popBackStack returns
                // false when none is on the stack, and only then is a fresh main route pushed.
                if (!navController.popBackStack(MAIN_ROUTE, false)) navController.navigate(MAIN_ROUTE)
            }
            // the register result of a register opened from the cart (17): the cart again, in place of the
            // earlier one, told of the register (it runs its checks for the new user)
            17 -> navController.navigate(
                "checkout_resumen?register_success=true", NavArgBuilder.checkoutNavigation as NavOptionsBuilder.() -> Unit,
            )
            // back: purchase result (7), recharge result (9), register result (12), register step
            // (13), scan result (14), scanner (15, 16)
            else -> navController.popBackStack()
        }
    }

    private companion object {
        /**
         * The main destination's route template with its arguments still in braces, so the pop
         * above finds that destination whatever arguments it was opened with.
         */
        const val MAIN_ROUTE =
            "main?tab_destiny={tab_destiny}/from_onboarding_to_register={from_onboarding_to_register}/home_open_personal_area={home_open_personal_area}/home_open_rasca={home_open_rasca}"
    }
}
