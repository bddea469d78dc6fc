/*
 * A composable lambda for one navigation entry. It reads the entry's argument bundle, builds a
 * navigator and an event dispatcher around the passive view model, and calls
 * PassiveScreens.PassiveScreen with them. The controller, entry and view model are fixed when the
 * lambda is built, while the arguments are read again on each invocation.
 */
package entryactions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
import app.dispatch.EventDispatcher
import passivenav.PassiveNavigator
import screens.PassiveScreens

/**
 * Composable content tied to a back stack entry and a view model, keyed by [kind] (4: the passive
 * game route): the passive screen (screens.PassiveScreens) with the route's arguments, its events
 * handled by the view model (EventDispatcher 5, the view model's onEvent).
 */
class EntryModelContent(
    @JvmField val navController: NavController,
    @JvmField val kind: Int,
    @JvmField val entry: NavBackStackEntry,
    @JvmField val model: PassiveViewModel,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Each argument falls back to its default without a bundle: index -1, no game, not expired,
        // no number, the maximum "10".
        val arguments = entry.arguments
        // Each call creates a new PassiveNavigator and EventDispatcher and passes the bundle
        // values in a fixed order, with 8 as the screen's changed flags. The incoming changed
        // value is not passed on, and arg_max_coupons is passed as a String.
        PassiveScreens.PassiveScreen(
            navController,
            PassiveNavigator(model, navController),
            EventDispatcher(1, model, PassiveViewModel::class.java, "onEvent", "onEvent(Lapp/passive/tasks/TutorialAction;)V", 0, 5),
            arguments?.getInt("productindex", -1) ?: -1,
            arguments?.getString("product_code") ?: "",
            arguments?.getBoolean("product_expired") ?: false,
            arguments?.getString("cart_product_number") ?: "",
            arguments?.getString("arg_max_coupons") ?: "10",
            composer,
            8,
        )
    }
}
