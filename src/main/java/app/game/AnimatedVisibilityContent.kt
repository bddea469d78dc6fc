/*
 * Builds a modifier from lambda, takes a measure policy from g1.v_2 and drives the composer in a
 * fixed order: e0, then k or o0, then the f2.b_2.B writes, then one content call, then p(true).
 * Kind 0 emits gameItem. Any other kind wraps the modifier once more and emits awardItem.
 */
package app.game

import f2.O
import f2.S
import f2.T
import f2.c
import f2.d
import f2.e0
import f2.g
import f2.i
import f2.j
import f2.k
import f2.l
import f2.o0
import f2.p

class AnimatedVisibilityContent(val lambda: g1.g1_2, val visibilityModifier: GameDropdownModel, val kind: Int) : (x0.r_2, f2.o_2, Int) -> Unit {
    override fun invoke(p1: x0.r_2, p2: f2.o_2, p3: Int) {
        when(kind){
            0 -> {
                // Column layout with the padded modifier, emitting the first content
                val modifier = androidx.compose.foundation.layout.a_2.j(r2.q_2.a, lambda)
                val measurePolicy = g1.v_2.a(g1.k_2.c, r2.d_2.r, p2, 0)
                val composerImpl = p2 as f2.u_2
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val materialized = r2.a_2.c(p2, modifier)
                val factory = q3.j.b
                composerImpl.e0()
                // The factory is passed only when S is true; otherwise o0 is called without it.
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.o0()
                }
                f2.b_2.B(p2, measurePolicy, q3.j.g)
                f2.b_2.B(p2, localMap, q3.j.f)
                val setCompositeKeyHash = q3.j.j
                // The hash is written when S is true or when O() differs from compositeKeyHash, so
                // an unchanged hash is not rewritten.
                if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                    x0.a_2.i(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                f2.b_2.B(p2, materialized, q3.j.d)
                // The content runs after every B write and before p(true), so it sits between the
                // opening e0 and the closing call.
                visibilityModifier.gameItem.invoke(p2, 0)
                composerImpl.p(true)
            }
            else -> {
                // Same column layout with an extra modifier, emitting the second content
                val modifier = androidx.compose.foundation.a_2.g(
                    androidx.compose.foundation.layout.a_2.j(r2.q_2.a, lambda),
                    true,
                    2
                )
                // From here the steps match kind 0, so any change to this sequence has to be made
                // in both branches.
                val measurePolicy = g1.v_2.a(g1.k_2.c, r2.d_2.r, p2, 0)
                val composerImpl = p2 as f2.u_2
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val materialized = r2.a_2.c(p2, modifier)
                val factory = q3.j.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.o0()
                }
                f2.b_2.B(p2, measurePolicy, q3.j.g)
                f2.b_2.B(p2, localMap, q3.j.f)
                val setCompositeKeyHash = q3.j.j
                if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                    x0.a_2.i(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                f2.b_2.B(p2, materialized, q3.j.d)
                visibilityModifier.awardItem.invoke(p2, 0)
                composerImpl.p(true)
            }
        }

    }
}
