/*
 * Turns one NavController and a case index into a no-argument click action. Invoke dispatches on
 * caseIndex to a fixed route, a pop of the back stack, a home navigation, or a webview opened
 * through CustomTabsLauncher with a title resource and URL. Nothing happens until invoke runs, and
 * each run repeats the same single step. Cases 24 and 26 build a second instance of this class for
 * a pop case and run it only after a one-second throttle check on ThrottleHelper.instance.
 */
package app.navigation3

import androidx.navigation.NavController
import app.factory.ThrottleHelper
import app.navigation.CustomTabsLauncher
import es.valrelor.juegosonce.mobile.R
import kotlin.jvm.internal.Lambda

class Metadata(
    val navController: NavController,
    val caseIndex: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Several indexes share an outcome (4 and 5, 1 and 10, and the pop cases), so changing one
        // route leaves its twin unchanged; any index above 27 or below 0 falls to the pop in the
        // else branch.
        when (caseIndex) {
            0 -> navController.navigate("errorrciaj")
            1 -> navController.navigate("recuperar_contrasena?token_expired=false")
            2 -> navController.navigate("registro_paso_1/{register_go_to}")
            3 -> navController.navigate("nueva_contrasena?provisional_pass=true&arg_uri_intent_received=")
            4 -> navController.navigate("errorccj")
            5 -> navController.navigate("errorccj")
            6 -> navController.navigate("errormajorprize")
            7 -> navController.navigate("errormajorprizecc")
            8 -> navController.navigate("temporalsuspension")
            9 -> navController.navigate("errorautoexclude")
            10 -> navController.navigate("recuperar_contrasena?token_expired=false")
            11 -> navController.popBackStack()
            12 -> navController.navigate("checkout_finalizar_compra")
            13 -> {
                // Fills the path segment after registro_paso_1/ with CART by concatenation,
                // producing the route registro_paso_1/CART.
                val route = "registro_paso_1/" + "CART"
                navController.navigate(route)
            }
            14 -> CustomTabsLauncher.openWebview(
                navController,
                R.string.personalArea_myAccount,
                "https://www.portal.example/modificar-limites",
                isExternalBrowser = false,
                title = null
            )
            15 -> navController.popBackStack()
            16 -> navController.navigate("checkout_compra_realizada")
            17 -> CustomTabsLauncher.openWebview(
                navController,
                R.string.personalArea_limits,
                "https://www.portal.example/modificar-limites",
                isExternalBrowser = false,
                title = null
            )
            18 -> navController.popBackStack()
            19 -> navController.popBackStack()
            20 -> navController.popBackStack()
            21 -> CustomTabsLauncher.navigateHome(navController = navController)
            22 -> {
                CustomTabsLauncher.openWebview(
                    navController,
                    R.string.personalArea_legal,
                    "https://www.portal.example/aceptar-condiciones",
                    isExternalBrowser = false,
                    title = null
                )
            }
            23 -> navController.popBackStack()
            24 -> {
                // Ignore repeated taps within one second
                val throttle = ThrottleHelper.instance
                val action = Metadata(navController, 23)
                val now = System.currentTimeMillis()
                // The gate reads and writes the same lastClickTime that case 26 uses, so a tap on
                // either one suppresses both for a second. Example: the last accepted tap was at
                // 10000 ms. A tap at 10600 gives 600, is dropped, and leaves the time unchanged. A
                // tap at 11000 gives 1000, passes, stores 11000 and pops.
                if (now - throttle.lastClickTime >= 1000L) {
                    throttle.lastClickTime = now
                    action.invoke()
                }
            }
            25 -> navController.popBackStack()
            26 -> {
                // Ignore repeated taps within one second
                val throttle = ThrottleHelper.instance
                val action = Metadata(navController, 25)
                val now = System.currentTimeMillis()
                if (now - throttle.lastClickTime >= 1000L) {
                    throttle.lastClickTime = now
                    action.invoke()
                }
            }
            27 -> {
                CustomTabsLauncher.openWebview(
                    navController,
                    R.string.button_transferPrize,
                    "https://www.portal.example/transferir-saldo",
                    false,
                    null
                )
            }
            else -> {
                // Reached for any index outside 0 to 27.
                navController.popBackStack()
            }
        }
    }
}
