/*
 * Single-argument configuration steps where mode picks the step. Mode 0 gives an s6.h0_2 builder
 * the checkout route and NavOptionsInit.popUpToInclusiveA. Modes 1 to 4 call a with a default on
 * an s6.h_2 builder and then set c on its argument. The companion holds one shared instance per
 * mode, each with arity 1.
 */
package app.navigation2

import kotlin.jvm.internal.Lambda
import s6.*

class NavArgBuilder(
    arity: Int,
    @JvmField val mode: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    // Every mode above 3, not only 4, takes the else branch.
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val navigateBuilder = p1 as s6.h0_2
                // The route is passed as a pattern, with its {register_success} placeholder left
                // unfilled.
                navigateBuilder.b(
                    "checkout_resumen?register_success={register_success}",
                    NavOptionsInit.popUpToInclusiveA,
                )
                return Unit
            }

            1 -> {
                val navArgumentBuilder = p1 as s6.h_2
                // Modes 1 and 2 run identical code: both pass an empty string and set c to
                // s6.o0_2.k.
                navArgumentBuilder.a("")
                val argument = navArgumentBuilder.a
                argument.c = s6.o0_2.k
                return Unit
            }

            2 -> {
                val navArgumentBuilder = p1 as s6.h_2
                navArgumentBuilder.a("")
                val argument = navArgumentBuilder.a
                argument.c = s6.o0_2.k
                return Unit
            }

            3 -> {
                val navArgumentBuilder = p1 as s6.h_2
                // Mode 3 passes false and the else branch passes true; both set c to s6.o0_2.i.
                navArgumentBuilder.a(false)
                val argument = navArgumentBuilder.a
                argument.c = s6.o0_2.i
                return Unit
            }

            else -> {
                val navArgumentBuilder = p1 as s6.h_2
                navArgumentBuilder.a(true)
                val argument = navArgumentBuilder.a
                argument.c = s6.o0_2.i
                return Unit
            }
        }
    }

    companion object {

        @JvmField
        val checkoutNavigation = NavArgBuilder(1, 0)

        @JvmField
        val stringArg = NavArgBuilder(1, 1)

        @JvmField
        val stringArgDefault = NavArgBuilder(1, 2)

        @JvmField
        val falseBooleanArg = NavArgBuilder(1, 3)

        @JvmField
        val trueBooleanArg = NavArgBuilder(1, 4)
    }
}
