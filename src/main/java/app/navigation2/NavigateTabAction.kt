/*
 * Passes a single-argument block to h0_2.b(...) for the route held by tabHolder, then sets the
 * options' b flag to true; kind only decides which NavOptionsInit popUpTo instance accompanies the
 * route.
 */
package app.navigation2
import s6.*

class NavigateTabAction(val tabHolder: app.navigation.ProductRouteDefinition, val kind: Int) : kotlin.jvm.internal.Lambda<Unit>(1), kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val result = Unit
        when (kind) {
            0 -> {
                val options = p1 as s6.h0_2
                // tabHolder.route is cast to String, so a non-String route throws
                // ClassCastException before b(...) runs; the kind 1 and kind 2 instances used by
                // the two branches have identical bodies.
                options.b(tabHolder.route as String, NavOptionsInit.popUpToInclusiveA)
                options.b = true
                return result
            }
            else -> {
                val options = p1 as s6.h0_2
                options.b(tabHolder.route as String, NavOptionsInit.popUpToInclusiveB)
                options.b = true
                return result
            }
        }
    }
}
