/*
 * Runs one of three actions split across two controllers: navController is popped with q() or sent
 * a route through p(...), while navControllerSecond supplies the string resource and is handed to
 * CustomTabsLauncher.openTab.
 */
package app.navigation2
import s6.*

class WebOrFaqActions(val navController: s6.d0_2, val navControllerSecond: s6.d0_2, val kind: Int) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val controller = navControllerSecond
                // The route is faqs_labor_social/ followed by the tabbar_home text, so a title of
                // Home gives faqs_labor_social/Home.
                val homeTitle = controller.a_3.getString(es.valrelor.juegosonce.mobile.R.string.tabbar_home)
                val prefix = "faqs_labor_social/"
                val route = prefix.plus(homeTitle)
                s6.d0_2.p(navController, route, null, 6)
                return
            }
            1 -> {
                // Kind 1 and the else branch both pop the first controller before opening the page
                // on the second, the same order kind 13 uses in PersonalAreaActions.
                navController.q()
                app.navigation.CustomTabsLauncher.openTab(navControllerSecond, es.valrelor.juegosonce.mobile.R.string.personalArea_recharge_balance, "https://www.lottery-shop.example/recargar-saldo", false)
                return
            }
            else -> {
                navController.q()
                app.navigation.CustomTabsLauncher.openTab(navControllerSecond, es.valrelor.juegosonce.mobile.R.string.register_titleWebView, "https://www.lottery-shop.example/registro", false)
                return
            }
        }
    }
}
