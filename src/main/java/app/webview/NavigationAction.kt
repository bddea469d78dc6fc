/*
 * Kind 0 marks a popUpTo as inclusive. Kind 1 pops up to and including the main route pattern and
 * launches single-top. Any other kind returns the first capture group of a regex match. Both
 * builder kinds return Unit.
 */
package app.webview

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

// Navigation option builders and a route-group extractor, selected by kind
class NavigationAction(
    arity: Int,
    val kind: Int,
) : Lambda<Any?>(arity), (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> (value as PopUpToBuilder).inclusive = true
            1 -> {
                val nav = value as NavOptionsBuilder
                nav.popUpTo("main?tab_destiny={tab_destiny}/from_onboarding_to_register={from_onboarding_to_register}/home_open_personal_area={home_open_personal_area}/home_open_rasca={home_open_rasca}") {
                    inclusive = true
                }
                nav.launchSingleTop = true
            }
            else -> {
                // Index 0 is the whole match; this throws if the regex has no capture group.
                return (value as MatchResult).groupValues[1]
            }
        }
        return Unit
    }

    companion object {
        val NOOP_FIRST = NavigationAction(1, 0)
        val NOOP_SECOND = NavigationAction(1, 1)
        val NOOP_THIRD = NavigationAction(1, 2)
    }
}
