/*
 * Supplies the fixed callbacks that other classes here take from the companion, as twenty
 * instances, all of arity 1. Indices 0 to 3 and 5 pass an integer and y0.c_2.s(500, 0, null, 6) to
 * d or b on the scope. Index 6 rewrites a route, 7 and 8 each set one flag, and 11, 12 and 14 call
 * y3.w_2.g. The rest only cast their argument.
 */
package app.home.ui

import android.graphics.Paint
import android.text.TextPaint
import kotlin.jvm.internal.Lambda
import s6.*
import x0.b
import x0.d

// One class serves several single-argument callbacks; the index picks which one runs.
class NavigationLambda(
        arity: Int,
        @JvmField val index: Int
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Every branch starts with a cast, so a null or wrongly typed argument throws before any
        // work is done. Index 19, and any index above 18, falls to else, which expects w2.t_2.
        return when (index) {
            // Indices 0 and 1 call d and b with 4, 2 and 3 call them with 5, and 5 calls b with 3.
            // All of them use the same y0.c_2.s arguments.
            0 -> {
                val scope = p1 as x0.g_2
                scope.d(4, y0.c_2.s(500, 0, null, 6))
            }
            1 -> {
                val scope = p1 as x0.g_2
                scope.b(4, y0.c_2.s(500, 0, null, 6))
            }
            2 -> {
                val scope = p1 as x0.g_2
                scope.d(5, y0.c_2.s(500, 0, null, 6))
            }
            3 -> {
                val scope = p1 as x0.g_2
                scope.b(5, y0.c_2.s(500, 0, null, 6))
            }
            4 -> {
                p1 as x0.g_2
                // This branch returns null rather than Unit.
                null
            }
            5 -> {
                val scope = p1 as x0.g_2
                scope.b(3, y0.c_2.s(500, 0, null, 6))
            }
            6 -> {
                val destination = p1 as s6.y
                // Example: "resultados_detalle" yields "resultados". Any other route is returned
                // unchanged.
                if (destination.route == "resultados_detalle") "resultados" else destination.route
            }
            7 -> {
                val options = p1 as s6.u0_2
                // popUpToInclusive only sets b to true and touches nothing else on the options.
                options.b = true
                Unit
            }
            8 -> {
                val paint: Paint = p1 as TextPaint
                // Turns off underlining on the TextPaint it receives and leaves the other paint
                // settings as they are.
                paint.isUnderlineText = false
                Unit
            }
            9 -> {
                p1 as y3.l_2
                Unit
            }
            10 -> {
                p1 as y3.l_2
                Unit
            }
            11 -> {
                val receiver = p1 as y3.l_2
                // Indices 11, 12 and 14 have identical bodies.
                y3.w_2.g(receiver, 6)
                Unit
            }
            12 -> {
                val receiver = p1 as y3.l_2
                y3.w_2.g(receiver, 6)
                Unit
            }
            13 -> {
                p1 as String
                Unit
            }
            14 -> {
                val receiver = p1 as y3.l_2
                y3.w_2.g(receiver, 6)
                Unit
            }
            15 -> {
                p1 as Boolean
                Unit
            }
            16 -> {
                p1 as String
                // acceptAnyText returns true for every String, empty ones included.
                true
            }
            17 -> {
                p1 as Boolean
                Unit
            }
            18 -> {
                p1 as Boolean
                Unit
            }
            else -> {
                p1 as w2.t_2
                Unit
            }
        }
    }

    companion object {
        /**
         * Each field fixes one index. The instances are shared and hold no state beyond arity and
         * index.
         */
        @JvmField val enterFromStart = NavigationLambda(1, 0)
        @JvmField val exitToStart = NavigationLambda(1, 1)
        @JvmField val enterFromEnd = NavigationLambda(1, 2)
        @JvmField val exitToEnd = NavigationLambda(1, 3)
        @JvmField val noTransition = NavigationLambda(1, 4)
        @JvmField val exitDown = NavigationLambda(1, 5)
        @JvmField val parentRoute = NavigationLambda(1, 6)
        @JvmField val popUpToInclusive = NavigationLambda(1, 7)
        @JvmField val noLinkUnderline = NavigationLambda(1, 8)
        @JvmField val emptySemantics = NavigationLambda(1, 9)
        @JvmField val emptyClearedSemantics = NavigationLambda(1, 10)
        @JvmField val roleSemantics = NavigationLambda(1, 11)
        @JvmField val anchorRoleSemantics = NavigationLambda(1, 12)
        @JvmField val ignoreTextChange = NavigationLambda(1, 13)
        @JvmField val menuRoleSemantics = NavigationLambda(1, 14)
        @JvmField val ignoreBoolean = NavigationLambda(1, 15)
        @JvmField val acceptAnyText = NavigationLambda(1, 16)
        @JvmField val ignoreChecked = NavigationLambda(1, 17)
        @JvmField val ignoreToggled = NavigationLambda(1, 18)
        @JvmField val ignoreResult = NavigationLambda(1, 19)
    }
}
