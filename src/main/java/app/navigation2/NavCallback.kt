/*
 * Zero-argument callbacks that act on one s6.d0_2 controller, with action choosing what happens.
 * Many actions only call q(). Others pass a fixed route to the static p or r helpers, call n with
 * a route and a second argument, or go through CustomTabsLauncher. ComposableRoute picks these
 * callbacks by action number, so renumbering a case changes what each screen callback does.
 */
package app.navigation2

import app.navigation3.NavigateHandler
import app.navigation.CustomTabsLauncher
import app.navigation.MainRouteDefinition
import app.webview.NavigationAction
import app.webview.WebViewResult
import es.valrelor.juegosonce.mobile.R
import kotlin.jvm.internal.Lambda
import s6.*

class NavCallback(
    @JvmField val navController: s6.d0_2,
    @JvmField val action: Int,
) : Lambda<Unit>(0), () -> Unit {

    // Several numbers share behaviour. Actions 5, 7, 9, 11, 13, 15, 17, 18 and 26 only call q(),
    // and so does any unlisted number. Actions 6, 10, 12 and 14 call handleNavigation. Actions 8
    // and 22 pass the same error route, and 19 and 20 pass the same main route pattern.
    override fun invoke() {
        when (action) {
            0 -> {
                // Every p call in this class passes null and 6 after the route.
                s6.d0_2.p(navController, "logger", null, 6)
                return
            }

            1 -> {
                s6.d0_2.p(navController, "ayuda_contacto", null, 6)
                return
            }

            2 -> {
                // Passes the personalArea_moreSecureGame string resource and a fixed web address,
                // followed by false, null and 28 unchanged.
                CustomTabsLauncher.openWebPage(
                    navController,
                    R.string.personalArea_moreSecureGame,
                    "https://www.games.example/juego-seguro",
                    false,
                    null,
                    28,
                )
                return
            }

            3 -> {
                s6.d0_2.p(navController, "legal", null, 6)
                return
            }

            4 -> {
                s6.d0_2.p(navController, "myaccount", null, 6)
                return
            }

            5 -> {
                navController.q()
                return
            }

            6 -> {
                CustomTabsLauncher.handleNavigation(navController)
                return
            }

            7 -> {
                navController.q()
                return
            }

            8 -> {
                s6.d0_2.p(navController, "errormajorprize", null, 6)
                return
            }

            9 -> {
                navController.q()
                return
            }

            10 -> {
                CustomTabsLauncher.handleNavigation(navController)
                return
            }

            11 -> {
                navController.q()
                return
            }

            12 -> {
                CustomTabsLauncher.handleNavigation(navController)
                return
            }

            13 -> {
                navController.q()
                return
            }

            14 -> {
                CustomTabsLauncher.handleNavigation(navController)
                return
            }

            15 -> {
                navController.q()
                return
            }

            16 -> {
                s6.d0_2.p(navController, "errorunknown", null, 6)
                return
            }

            17 -> {
                navController.q()
                return
            }

            18 -> {
                navController.q()
                return
            }

            19 -> {
                // The main route is passed as the raw pattern, with all four placeholders
                // unfilled.
                s6.d0_2.r(navController, "main?tab_destiny={tab_destiny}/from_onboarding_to_register={from_onboarding_to_register}/home_open_personal_area={home_open_personal_area}/home_open_rasca={home_open_rasca}")
                return
            }

            20 -> {
                s6.d0_2.r(navController, "main?tab_destiny={tab_destiny}/from_onboarding_to_register={from_onboarding_to_register}/home_open_personal_area={home_open_personal_area}/home_open_rasca={home_open_rasca}")
                return
            }

            21 -> {
                s6.d0_2.r(navController, "myaccount")
                return
            }

            22 -> {
                s6.d0_2.p(navController, "errormajorprize", null, 6)
                return
            }

            23 -> {
                // Action 23 builds its route with buildMainRoute("home") and pairs it with
                // NavigationAction.NOOP_SECOND. Action 24 passes the raw pattern with a
                // NavigateHandler of mode 14.
                navController.n(
                    MainRouteDefinition.buildMainRoute("home"),
                    NavigationAction.NOOP_SECOND,
                )
                return
            }

            24 -> {
                navController.n(
                    "main?tab_destiny={tab_destiny}/from_onboarding_to_register={from_onboarding_to_register}/home_open_personal_area={home_open_personal_area}/home_open_rasca={home_open_rasca}",
                    NavigateHandler(navController, 14),
                )
                return
            }

            25 -> {
                // Logs first, then stores a failed WebViewResult(false, false) under
                // webview_result_key in the handle of the entry returned by l(). q() runs only
                // after that. The write is skipped when l() or b() returns null, but q() still
                // runs.
                ho.d_2.a.s0("debbuging webview on fail, result error ")
                val previousBackStackEntry = navController.l()
                if (previousBackStackEntry != null) {
                    val savedStateHandle = previousBackStackEntry.b()
                    if (savedStateHandle != null) {
                        savedStateHandle.b(WebViewResult(false, false), "webview_result_key")
                    }
                }
                navController.q()
                return
            }

            26 -> {
                navController.q()
                return
            }

            27 -> {
                // The token_expired flag is fixed at false in the route string.
                s6.d0_2.p(navController, "recuperar_contrasena?token_expired=false", null, 6)
                return
            }

            28 -> {
                // The route built here is "registro_paso_1/HOME".
                s6.d0_2.p(navController, "registro_paso_1/".plus("HOME"), null, 6)
                return
            }

            else -> {
                // Any action above 28, or any negative one, ends here and calls q().
                navController?.q()
                return
            }
        }
    }

}
