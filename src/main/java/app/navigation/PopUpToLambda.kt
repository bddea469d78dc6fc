/*
 * Supplies shared navigation option blocks. Three of the five instances configure a navigate call
 * by popping back to the main route, and the other two only set inclusive on the nested popUpTo
 * block.
 */
package app.navigation

import app.navgraph.NavDestinationRef
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

/**
 * A single class backs several navigation option blocks, and routeIndex picks the behaviour.
 * Indices 0, 2 and 4 receive a NavOptionsBuilder, while 1 and 3 receive a PopUpToBuilder. Passing
 * the wrong builder throws a ClassCastException.
 */
class PopUpToLambda(arity: Int, @JvmField val routeIndex: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (routeIndex) {
            // The inclusive behaviour of index 0 comes from NavDestinationRef.defaultPopUp rather
            // than from this class.
            0 -> {
                val navigateBuilder = p1 as NavOptionsBuilder
                navigateBuilder.popUpTo(
                    "main?tab_destiny={tab_destiny}/from_onboarding_to_register={from_onboarding_to_register}/home_open_personal_area={home_open_personal_area}/home_open_rasca={home_open_rasca}",
                    NavDestinationRef.defaultPopUp
                )
            }
            1 -> {
                val popUpToBuilder = p1 as PopUpToBuilder
                popUpToBuilder.inclusive = true
            }
            // Nests popUpToLogin, which sets inclusive, so main itself is popped as well before
            // the new destination is pushed. singleTop avoids stacking a second copy of the
            // destination on top.
            2 -> {
                val navigateBuilder = p1 as NavOptionsBuilder
                navigateBuilder.popUpTo(
                    "main?tab_destiny={tab_destiny}/from_onboarding_to_register={from_onboarding_to_register}/home_open_personal_area={home_open_personal_area}/home_open_rasca={home_open_rasca}",
                    popUpToLogin
                )
                navigateBuilder.singleTop = true
            }
            3 -> {
                val popUpToBuilder = p1 as PopUpToBuilder
                popUpToBuilder.inclusive = true
            }
            else -> {
                val navigateBuilder = p1 as NavOptionsBuilder
                navigateBuilder.popUpTo(
                    "main?tab_destiny={tab_destiny}/from_onboarding_to_register={from_onboarding_to_register}/home_open_personal_area={home_open_personal_area}/home_open_rasca={home_open_rasca}",
                    popUpToSettings
                )
                navigateBuilder.singleTop = true
            }
        }
    }

    /**
     * The instances refer to each other only inside invoke, so the order in which this companion
     * initialises them does not matter.
     */
    companion object {
        @JvmField
        val popUpToDefault = PopUpToLambda(1, 0)

        @JvmField
        val popUpToLogin = PopUpToLambda(1, 1)

        @JvmField
        val popUpToHome = PopUpToLambda(1, 2)

        @JvmField
        val popUpToSettings = PopUpToLambda(1, 3)

        @JvmField
        val popUpToRegister = PopUpToLambda(1, 4)
    }
}
