/*
 * Provides thirty shared single-argument callbacks, each a fixed configuration block picked by
 * kind inside invoke. Kinds that receive an h_2 builder pass a default value to its a(...) and
 * then set a.c to an o0_2 constant matching that value's type. Kinds that receive a u0_2 set its a
 * flag to true. Kind 5 is the only block that references another instance, handing
 * popUpToInclusiveC to b(...) on an h0_2; the other classes in this package reuse these companion
 * fields rather than creating new instances.
 */
package app.navigation2
import s6.*

// One instance per navigation option block; `kind` selects which block runs.
class NavOptionsInit(val kind: Int) : kotlin.jvm.internal.Lambda<Unit>(1), kotlin.jvm.functions.Function1<Any?, Unit> {
    // Each field is built once with a distinct kind from 0 to 29, so the field name is how callers
    // choose a block; kind 29 has no branch of its own and is served by the else branch in invoke.
    companion object {
        val boolFalseArgA = NavOptionsInit(0)
        val popUpToInclusiveA = NavOptionsInit(1)
        val popUpToInclusiveB = NavOptionsInit(2)
        val emptyStringArgA = NavOptionsInit(3)
        val popUpToInclusiveC = NavOptionsInit(4)
        val tabDestinyNavigate = NavOptionsInit(5)
        val intMinusOneArgA = NavOptionsInit(6)
        val boolFalseArgB = NavOptionsInit(7)
        val popUpToInclusiveD = NavOptionsInit(8)
        val nullableArgA = NavOptionsInit(9)
        val boolFalseArgC = NavOptionsInit(10)
        val boolFalseArgD = NavOptionsInit(11)
        val emptyStringArgB = NavOptionsInit(12)
        val boolFalseArgE = NavOptionsInit(13)
        val emptyStringArgC = NavOptionsInit(14)
        val popUpToInclusiveE = NavOptionsInit(15)
        val intMinusOneArgB = NavOptionsInit(16)
        val emptyStringArgD = NavOptionsInit(17)
        val boolFalseArgF = NavOptionsInit(18)
        val emptyStringArgE = NavOptionsInit(19)
        val emptyStringArgF = NavOptionsInit(20)
        val emptyStringArgG = NavOptionsInit(21)
        val boolFalseArgG = NavOptionsInit(22)
        val boolTrueArg = NavOptionsInit(23)
        val popUpToInclusiveF = NavOptionsInit(24)
        val boolFalseArgH = NavOptionsInit(25)
        val zeroFloatArg = NavOptionsInit(26)
        val boolFalseArgI = NavOptionsInit(27)
        val boolFalseArgJ = NavOptionsInit(28)
        val popUpToInclusiveG = NavOptionsInit(29)
    }
    // The argument is cast to the type the chosen kind expects, so passing a builder to a popUpTo
    // kind, or the reverse, throws ClassCastException; any kind outside 0 to 28 reaches the else
    // branch and is treated as a popUpTo block.
    override fun invoke(p1: Any?) {
        val result = Unit
        when (kind) {
            // Boolean defaults always pair with o0_2.i: false here and in kinds 7, 10, 11, 13, 18,
            // 22, 25, 27 and 28, and true in kind 23.
            0 -> {
                val builder = p1 as s6.h_2
                builder.a(false)
                builder.a.c = s6.o0_2.i
                return result
            }
            // Kinds 1, 2, 4, 8, 15, 24 and the else branch share this body, so the companion
            // fields that reach them behave identically and differ only in identity.
            1 -> {
                val popUpTo = p1 as s6.u0_2
                popUpTo.a = true
                return result
            }
            2 -> {
                val popUpTo = p1 as s6.u0_2
                popUpTo.a = true
                return result
            }
            // String defaults pair with o0_2.k: the empty string here and in kinds 12, 14, 17, 19,
            // 20 and 21.
            3 -> {
                val builder = p1 as s6.h_2
                val specialChars = app.util3.TextUtilsKt.allowedSpecialChars
                builder.a("")
                builder.a.c = s6.o0_2.k
                return result
            }
            4 -> {
                val popUpTo = p1 as s6.u0_2
                popUpTo.a = true
                return result
            }
            5 -> {
                // The four templates hold only literals joined by slashes, so the route is
                // main?tab_destiny={tab_destiny}/from_onboarding_to_register={from_onboarding_to_register}/home_open_personal_area={home_open_personal_area}/home_open_rasca={home_open_rasca}
                // with placeholders unfilled; the second argument is the kind 4 instance, which
                // sets a u0_2 flag to true.
                val options = p1 as s6.h0_2
                options.b("${"main?tab_destiny={tab_destiny}"}/${"from_onboarding_to_register={from_onboarding_to_register}"}/${"home_open_personal_area={home_open_personal_area}"}/${"home_open_rasca={home_open_rasca}"}", NavOptionsInit.popUpToInclusiveC)
                return result
            }
            6 -> {
                // Integer defaults pair with o0_2.b; kind 16 repeats this block with the same -1.
                val builder = p1 as s6.h_2
                builder.a(-1)
                builder.a.c = s6.o0_2.b
                return result
            }
            7 -> {
                val builder = p1 as s6.h_2
                builder.a(false)
                builder.a.c = s6.o0_2.i
                return result
            }
            8 -> {
                val popUpTo = p1 as s6.u0_2
                popUpTo.a = true
                return result
            }
            9 -> {
                val builder = p1 as s6.h_2
                // Unlike the other builder kinds, this one also sets a to true on the value read
                // from builder.a, and does so before the null default is passed; the null then
                // pairs with o0_2.k, the constant the string kinds use.
                val argument = builder.a
                argument.a = true
                builder.a(null)
                argument.c = s6.o0_2.k
                return result
            }
            10 -> {
                val builder = p1 as s6.h_2
                builder.a(false)
                builder.a.c = s6.o0_2.i
                return result
            }
            11 -> {
                val builder = p1 as s6.h_2
                builder.a(false)
                builder.a.c = s6.o0_2.i
                return result
            }
            12 -> {
                val builder = p1 as s6.h_2
                builder.a("")
                builder.a.c = s6.o0_2.k
                return result
            }
            13 -> {
                val builder = p1 as s6.h_2
                builder.a(false)
                builder.a.c = s6.o0_2.i
                return result
            }
            14 -> {
                val builder = p1 as s6.h_2
                builder.a("")
                builder.a.c = s6.o0_2.k
                return result
            }
            15 -> {
                val popUpTo = p1 as s6.u0_2
                popUpTo.a = true
                return result
            }
            16 -> {
                val builder = p1 as s6.h_2
                builder.a(-1)
                builder.a.c = s6.o0_2.b
                return result
            }
            17 -> {
                val builder = p1 as s6.h_2
                builder.a("")
                builder.a.c = s6.o0_2.k
                return result
            }
            18 -> {
                val builder = p1 as s6.h_2
                builder.a(false)
                builder.a.c = s6.o0_2.i
                return result
            }
            19 -> {
                val builder = p1 as s6.h_2
                builder.a("")
                builder.a.c = s6.o0_2.k
                return result
            }
            20 -> {
                val builder = p1 as s6.h_2
                builder.a("")
                builder.a.c = s6.o0_2.k
                return result
            }
            21 -> {
                val builder = p1 as s6.h_2
                builder.a("")
                builder.a.c = s6.o0_2.k
                return result
            }
            22 -> {
                val builder = p1 as s6.h_2
                builder.a(false)
                builder.a.c = s6.o0_2.i
                return result
            }
            23 -> {
                val builder = p1 as s6.h_2
                builder.a(true)
                builder.a.c = s6.o0_2.i
                return result
            }
            24 -> {
                val popUpTo = p1 as s6.u0_2
                popUpTo.a = true
                return result
            }
            25 -> {
                val builder = p1 as s6.h_2
                builder.a(false)
                builder.a.c = s6.o0_2.i
                return result
            }
            26 -> {
                val builder = p1 as s6.h_2
                // The only float default, 0.0f, pairs with o0_2.g, which no other kind uses.
                builder.a(0.0f)
                builder.a.c = s6.o0_2.g
                return result
            }
            27 -> {
                val builder = p1 as s6.h_2
                builder.a(false)
                builder.a.c = s6.o0_2.i
                return result
            }
            28 -> {
                val builder = p1 as s6.h_2
                builder.a(false)
                builder.a.c = s6.o0_2.i
                return result
            }
            else -> {
                val popUpTo = p1 as s6.u0_2
                popUpTo.a = true
                return result
            }
        }
    }
}
