package home.screen

import s6.*
import app.deeplink.DeepLinkRegistrar
import app.navigation2.NavCallback
/* Left out of the build (another version's case: RouteComposable 0's effect; app.tasks.NavigationEffect stands nowhere in the tree):
import app.tasks.NavigationEffect
*/
import f2.f

class RouteComposable(private val navController: s6.d0_2, private val caseIndex: Int) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (caseIndex) {
            /* Left out of the build (another version's case: the checkout summary route of home/screen/AppNavGraph.kt, which is out of the build; constructed nowhere else in the tree; names app.tasks.NavigationEffect, which stands nowhere in the tree):
            0 -> {
                // Index 0 ignores the entry and runs a NavigationEffect.
                val scope = p1 as x0.f_2
                val backStackEntry = p2 as s6.l_2
                val composer = p3 as f2.o_2
                f2.b_2.f(composer, true, NavigationEffect(navController, null, 15))
            }
            */
            else -> {
                val scope = p1 as x0.r_2
                val backStackEntry = p2 as s6.l_2
                val composer = p3 as f2.o_2
                // A missing title is shown as an empty string.
                val title = backStackEntry.a()?.getString("title")
                DeepLinkRegistrar.show(title ?: "", NavCallback(navController, 17), composer, 0)
            }
        }
        return Unit
    }
}
