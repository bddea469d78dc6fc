/*
 * Supplies a block that calls h0_2.a(...) with the id read from graph.b at the moment the block
 * runs, paired with a second argument chosen by kind.
 */
package app.navigation2
import s6.*

class NavigateToDestination(val graph: s6.l_2, val kind: Int) : kotlin.jvm.internal.Lambda<Unit>(1), kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val result = Unit
        when (kind) {
            0 -> {
                val options = p1 as s6.h0_2
                // Kind 0 is the only branch passing s6.b_2.o; kinds 1, 2 and the else branch pass
                // NavOptionsInit kinds 8, 15 and 24, which all set the u0_2 flag to true.
                options.a(graph.b.id, s6.b_2.o)
                return result
            }
            1 -> {
                val options = p1 as s6.h0_2
                options.a(graph.b.id, NavOptionsInit.popUpToInclusiveD)
                return result
            }
            2 -> {
                val options = p1 as s6.h0_2
                options.a(graph.b.id, NavOptionsInit.popUpToInclusiveE)
                return result
            }
            else -> {
                val options = p1 as s6.h0_2
                options.a(graph.b.id, NavOptionsInit.popUpToInclusiveF)
                return result
            }
        }
    }
}
