/*
 * Holds the route strings that NavigationAction and NavigationCallback navigate to, plus the two
 * back-stack moves they share.
 */
package navactions

import androidx.navigation.NavController

/** The routes that the route-content callbacks go to, and the two moves they share. */
internal object Routes {
    /**
     * A route pattern with placeholders. popBackStack matches it against the destination
     * registered under the same pattern.
     */
    const val MAIN =
        "main?tab_destiny={tab_destiny}/from_onboarding_to_register={from_onboarding_to_register}/home_open_personal_area={home_open_personal_area}/home_open_rasca={home_open_rasca}"
    const val LOGIN = "mi_perfil?reusable_key=true"
    const val CHECKOUT = "checkout_finalizar_compra"
    const val PURCHASE_DONE = "checkout_compra_realizada"
    const val RECHARGE_FOR_CHECKOUT = "recargar_saldo?quantity=0.0&checkout=true&tokenize=false"
    const val ERROR_UNKNOWN = "errorunknown"

    /** Back to the home route already on the stack, or to a new one when it is not there. */
    fun goHome(navController: NavController) {
        // Passing false keeps the home entry itself and pops only the entries above it.
        // popBackStack returns false when no home entry is on the stack, and only then is a new
        // one pushed.
        if (!navController.popBackStack(MAIN, false)) {
            navController.navigate(MAIN)
        }
    }

    /** One step back; with nothing to pop the screen stays. */
    fun back(navController: NavController) {
        // The Boolean result is ignored.
        navController.popBackStack()
    }
}
