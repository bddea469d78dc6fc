/*
 * Applies one of several fixed setups to an argument passed as Any?, picked by the index given at
 * construction, and returns Unit. Indexes 0 to 5 work on an s6.h_2, index 7 only casts to y3.l_2,
 * and every other index sets the b flag of an s6.u0_2. A null or wrongly typed argument makes the
 * cast throw.
 */
package home.screen
import s6.*

class NavigationConfig(private val caseIndex: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                // Indexes 0 to 3 run identical steps: a("") on the builder, then its a.c set to
                // s6.o0_2.k.
                val builder = p1 as s6.h_2
                builder.a("")
                val k = s6.o0_2.k
                builder.a.c = k
            }
            1 -> {
                val builder = p1 as s6.h_2
                builder.a("")
                val k = s6.o0_2.k
                builder.a.c = k
            }
            2 -> {
                val builder = p1 as s6.h_2
                builder.a("")
                val k = s6.o0_2.k
                builder.a.c = k
            }
            3 -> {
                val builder = p1 as s6.h_2
                builder.a("")
                val k = s6.o0_2.k
                builder.a.c = k
            }
            4 -> {
                val builder = p1 as s6.h_2
                // Indexes 4 and 5 differ only in the boolean passed, false or true, and both use
                // s6.o0_2.i instead of k.
                builder.a(false)
                val i = s6.o0_2.i
                builder.a.c = i
            }
            5 -> {
                val builder = p1 as s6.h_2
                builder.a(true)
                val i = s6.o0_2.i
                builder.a.c = i
            }
            6 -> {
                val popUpTo = p1 as s6.u0_2
                // Only index 6 sets b to false; indexes 8 to 11 and any higher value set it to
                // true.
                popUpTo.b = false
            }
            7 -> {
                val scope = p1 as y3.l_2
            }
            8 -> {
                val popUpTo = p1 as s6.u0_2
                popUpTo.b = true
            }
            9 -> {
                val popUpTo = p1 as s6.u0_2
                popUpTo.b = true
            }
            10 -> {
                val popUpTo = p1 as s6.u0_2
                popUpTo.b = true
            }
            else -> {
                val popUpTo = p1 as s6.u0_2
                popUpTo.b = true
            }
        }
        return Unit
    }
    // The instances hold no state beyond their index, so one shared object per index serves every
    // caller; popUpToInclusive4 uses 11 and so runs the else branch.
    companion object {
        val stringNavArg: NavigationConfig = NavigationConfig(0)
        val stringNavArgNullable: NavigationConfig = NavigationConfig(1)
        val stringNavArgOptional: NavigationConfig = NavigationConfig(2)
        val stringNavArgDefault: NavigationConfig = NavigationConfig(3)
        val boolFalseNavArg: NavigationConfig = NavigationConfig(4)
        val boolTrueNavArg: NavigationConfig = NavigationConfig(5)
        val popUpToNotInclusive: NavigationConfig = NavigationConfig(6)
        val clearSemanticsConfig: NavigationConfig = NavigationConfig(7)
        val popUpToInclusive: NavigationConfig = NavigationConfig(8)
        val popUpToInclusive2: NavigationConfig = NavigationConfig(9)
        val popUpToInclusive3: NavigationConfig = NavigationConfig(10)
        val popUpToInclusive4: NavigationConfig = NavigationConfig(11)
    }
}
