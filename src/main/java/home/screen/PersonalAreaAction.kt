/*
 * Turns one personal-area menu choice into a single navigation step, picked by the index fixed at
 * construction, and returns Unit. Most indexes open an external page through
 * CustomTabsLauncher.navigateToWebPage, passing the controller, a string resource id and an
 * address. A few push a fixed route with p, call q, or go through NavHostBuilder.navigateBack. The
 * controller passed in is the only state, and each invoke runs exactly one branch.
 */
package home.screen

import android.content.Context
import app.navhost.NavHostBuilder
import app.navigation.CustomTabsLauncher
import app.navigation.MainRouteDefinition
import app.util3.CompatUtils
import es.valrelor.juegosonce.mobile.R
import s6.*

// Each index selects one personal-area, help, legal or account destination.
class PersonalAreaAction(private val navController: s6.d0_2, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        // Indexes with no branch of their own, such as 6 or anything above 28, fall through to the
        // else branch and open the promotions page.
        when (caseIndex) {
            0 -> {
                CustomTabsLauncher.navigateToWebPage(navController, R.string.feed_logoOlder18Description, "https://www.portal.example/prohibicion-menores-edad/")
            }
            1 -> {
                // Only index 1 goes through NavHostBuilder.navigateBack.
                NavHostBuilder.navigateBack(navController)
            }
            2 -> {
                // Indexes 2, 4, 5 and 28 share this same single q call.
                navController.q()
            }
            3 -> {
                // q runs before p here, so the route built by MainRouteDefinition.buildMainRoute
                // is pushed only after q has acted on the controller.
                navController.q()
                navController.p(MainRouteDefinition.buildMainRoute(14, "velnolio_destacados", null, false))
            }
            4 -> {
                navController.q()
            }
            5 -> {
                navController.q()
            }
            /* Left out of the build (navigation-runtime internals: NavController's lazy NavInflater of its context and navigator provider):
            6 -> {
                // The context and navigator provider are read here, but this branch returns a
                // fresh s6.e0_2 instead of Unit.
                val context: Context = navController.a_3
                val navigatorProvider: s6.s0_2 = navController.v
                return s6.e0_2()
            }
            */
            7 -> {
                // The help pages at 7 and 9 share the personalArea_help resource; 8 instead builds
                // an in-app route from that same resource's text.
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_help, "https://www.portal.example/preguntas-frecuentes")
            }
            8 -> {
                // The resolved text is appended as-is after faqs_labor_social/, so a label X gives
                // the route faqs_labor_social/X and any slash in the label adds a path segment.
                val string = navController.a_3.getString(R.string.personalArea_help)
                navController.p("faqs_labor_social/" + string)
            }
            9 -> {
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_help, "https://www.portal.example/seguridad")
            }
            10 -> {
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_legal, "https://www.portal.example/politica-privacidad")
            }
            11 -> {
                // Indexes 11 and 23 push fixed route names rather than opening a web page.
                navController.p("legal_politica_privacidad")
            }
            12 -> {
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_legal, "https://www.portal.example/procedimiento-verificacion")
            }
            13 -> {
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_legal, "https://www.portal.example/aviso-legal-es")
            }
            14 -> {
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_legal, "https://www.portal.example/reglamentos")
            }
            15 -> {
                // Indexes 15 to 22 and 25 to 27 all pass personalArea_myAccount, each with a
                // different address.
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_myAccount, "https://www.portal.example/gestion-acceso")
            }
            16 -> {
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_myAccount, "https://www.portal.example/mis-juegos")
            }
            17 -> {
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_myAccount, "https://www.portal.example/favoritas")
            }
            18 -> {
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_myAccount, "https://www.portal.example/mis-compras-automaticas")
            }
            19 -> {
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_myAccount, "https://www.portal.example/mis-reservas-mi-cuenta")
            }
            20 -> {
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_myAccount, "https://www.portal.example/ultimos-movimientos")
            }
            21 -> {
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_myAccount, "https://www.portal.example/transferir-saldo")
            }
            22 -> {
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_myAccount, "https://www.portal.example/modificar-limites")
            }
            23 -> {
                navController.p("mydata")
            }
            24 -> {
                // Unlike the other external pages, this one goes through CompatUtils.openUrl with
                // a_3 from the controller and no title resource, and its address keeps its query
                // parameters.
                CompatUtils.openUrl(navController.a_3, "https://www.portal.example/verificacion-documental-identidad?utm_source=app&utm_campaign=verificar_identidad&utm_medium=app_and&utm_content=cta")
            }
            25 -> {
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_myAccount, "https://www.portal.example/datos-personales")
            }
            26 -> {
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_myAccount, "https://www.portal.example/datos-contacto")
            }
            27 -> {
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_myAccount, "https://www.portal.example/mis-notificaciones")
            }
            28 -> {
                navController.q()
            }
            else -> {
                CustomTabsLauncher.navigateToWebPage(navController, R.string.personalArea_promotions, "https://www.portal.example/promociones")
            }
        }
        return Unit
    }
}
