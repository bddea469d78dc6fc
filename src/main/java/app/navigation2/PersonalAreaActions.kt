/*
 * Maps each kind to one navigation step on a single controller: popping with q(), navigating with
 * n(...) or the static p(...), or opening a web page through CustomTabsLauncher.openTab with a
 * title string resource and a false flag. Each invoke runs only the branch for its kind, and the
 * result of q() is never read here. Kind 13 is the only branch that combines two steps. Several
 * kinds repeat the same step, so changing a destination may mean editing more than one branch.
 */
package app.navigation2
import s6.*

class PersonalAreaActions(val navController: s6.d0_2, val kind: Int) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kinds 0, 2, 3, 6 to 10, 19 to 21, 25, 27 and every unmatched kind only pop with
                // q().
                navController.q()
                return
            }
            1 -> {
                app.navigation.CustomTabsLauncher.openTab(navController, es.valrelor.juegosonce.mobile.R.string.personalArea_myAccount, "https://www.lottery-shop.example/transferir-saldo-premios", false)
                return
            }
            2 -> {
                navController.q()
                return
            }
            3 -> {
                navController.q()
                return
            }
            4 -> {
                // Navigates to the main route with the kind 5 NavOptionsInit block, which itself
                // attaches the kind 4 popUpTo block.
                navController.n("${"main?tab_destiny={tab_destiny}"}/${"from_onboarding_to_register={from_onboarding_to_register}"}/${"home_open_personal_area={home_open_personal_area}"}/${"home_open_rasca={home_open_rasca}"}", NavOptionsInit.tabDestinyNavigate)
                return
            }
            5 -> {
                app.navigation.CustomTabsLauncher.openTab(navController, es.valrelor.juegosonce.mobile.R.string.personalArea_legal, "https://www.lottery-shop.example/suspension-temporal", false)
                return
            }
            6 -> {
                navController.q()
                return
            }
            7 -> {
                navController.q()
                return
            }
            8 -> {
                navController.q()
                return
            }
            9 -> {
                navController.q()
                return
            }
            10 -> {
                navController.q()
                return
            }
            11 -> {
                // Every p(...) call in this file passes null and the same 6 as its last two
                // arguments; only the route differs.
                s6.d0_2.p(navController, "myaccount", null, 6)
                return
            }
            12 -> {
                s6.d0_2.p(navController, "errorunknown", null, 6)
                return
            }
            13 -> {
                navController.q()
                // The pop happens before the page is opened; kind 23 opens the same page with the
                // same title without popping first.
                app.navigation.CustomTabsLauncher.openTab(navController, es.valrelor.juegosonce.mobile.R.string.register_titleWebView, "https://www.lottery-shop.example/registro", false)
                return
            }
            14 -> {
                // Kinds 24 and 26 repeat this route exactly, and kinds 22 and 28 repeat the route
                // of kind 16, so editing one branch leaves its duplicates unchanged.
                s6.d0_2.p(navController, "registro_paso_1/{register_go_to}", null, 6)
                return
            }
            15 -> {
                // The route is passed with its reusable_key placeholder still in braces; no value
                // is substituted here.
                s6.d0_2.p(navController, "mi_perfil?reusable_key={reusable_key}", null, 6)
                return
            }
            16 -> {
                s6.d0_2.p(navController, "recuperar_contrasena?token_expired=false", null, 6)
                return
            }
            17 -> {
                app.navigation.CustomTabsLauncher.openTab(navController, es.valrelor.juegosonce.mobile.R.string.tabbar_cart, "https://www.lottery-shop.example/carrito", false)
                return
            }
            18 -> {
                app.navigation.CustomTabsLauncher.openTab(navController, es.valrelor.juegosonce.mobile.R.string.tabbar_velnolio, "https://www.lottery-shop.example/velnolio-todos", false)
                return
            }
            19 -> {
                navController.q()
                return
            }
            20 -> {
                navController.q()
                return
            }
            21 -> {
                navController.q()
                return
            }
            22 -> {
                s6.d0_2.p(navController, "recuperar_contrasena?token_expired=false", null, 6)
                return
            }
            23 -> {
                app.navigation.CustomTabsLauncher.openTab(navController, es.valrelor.juegosonce.mobile.R.string.register_titleWebView, "https://www.lottery-shop.example/registro", false)
                return
            }
            24 -> {
                s6.d0_2.p(navController, "registro_paso_1/{register_go_to}", null, 6)
                return
            }
            25 -> {
                navController.q()
                return
            }
            26 -> {
                s6.d0_2.p(navController, "registro_paso_1/{register_go_to}", null, 6)
                return
            }
            27 -> {
                navController.q()
                return
            }
            28 -> {
                s6.d0_2.p(navController, "recuperar_contrasena?token_expired=false", null, 6)
                return
            }
            else -> {
                navController.q()
                return
            }
        }
    }
}
