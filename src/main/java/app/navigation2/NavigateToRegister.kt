/*
 * Builds no-argument actions that send navController to the main route, handing graph to a
 * NavigateToDestination block so its b.id is read when the options run. Kind 0 first tries q() and
 * navigates only when that returns false; any other kind navigates unconditionally.
 */
package app.navigation2
import s6.*

class NavigateToRegister(val navController: s6.d0_2, val graph: s6.l_2, val kind: Int) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val controller = navController
                val popped = controller.q()
                // Nothing left to pop: go to the main screen instead
                if (!popped) {
                    // Kind 1 here and kind 2 below mean the two paths carry the NavOptionsInit
                    // kind 8 and kind 15 popUpTo blocks respectively.
                    controller.n("${"main?tab_destiny={tab_destiny}"}/${"from_onboarding_to_register={from_onboarding_to_register}"}/${"home_open_personal_area={home_open_personal_area}"}/${"home_open_rasca={home_open_rasca}"}", NavigateToDestination(graph, 1))
                }
                return
            }
            else -> {
                val options = NavigateToDestination(graph, 2)
                val controller = navController
                controller.n("${"main?tab_destiny={tab_destiny}"}/${"from_onboarding_to_register={from_onboarding_to_register}"}/${"home_open_personal_area={home_open_personal_area}"}/${"home_open_rasca={home_open_rasca}"}", options)
                return
            }
        }
    }
}
