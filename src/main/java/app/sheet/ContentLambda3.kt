/*
 * Runs one of twelve content cases, chosen by branch: the values 0 to 10 and an else case for any
 * other value. Each case casts primary and secondary to the types it needs. invoke casts p1 to the
 * composer and p2 to an Int of change bits. When the check at the top fails, it calls U() and
 * returns. Otherwise it runs the case body. Cases 0 and 6 build a node: e0(), then k(factory) or
 * o0(), three B pushes, the content, and p(true). Several cases keep a value in the slot read by
 * O(), and rebuild it with l0 when that slot is identical to f2.n_2.a.
 */
package app.sheet

import java.util.ArrayList
import f2.O
import f2.R
import f2.S
import f2.T
import f2.U
import f2.a0
import f2.c
import f2.d
import f2.e
import f2.e0
import f2.f
import f2.h
import f2.i
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p
import f2.q

class ContentLambda3(
    @JvmField val branch: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Reorders the arguments so that content lands in secondary. For example, ContentLambda3(c, p,
     * 3) gives branch 3, primary p and secondary c, so case 3 invokes c with p.
     */
    constructor(content: n2.b_2, primary: Any?, branch: Int) : this(branch, primary, content)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as f2.o_2
        // p2 must be a Number, or the cast throws; its low bits are tested below.
        val changed = (p2 as Number).toInt()
        val composerImpl = composer as f2.u_2
        // Skip the body when the group can be skipped and nothing changed.
        if (!composerImpl.R(changed and 1, (changed and 3) != 2)) {
            composerImpl.U()
            return Unit
        }

        when (branch) {
            0 -> {
                // Case 0 chains a width factor of 1.0f, the padding from primary wrapped with 5,
                // and a y3.n_2.b wrapper built with j1.z_2(5).
                val fillWidth = androidx.compose.foundation.layout.d_2.e(r2.q_2.a, 1.0f)
                val padding = primary as g1.u1_2
                val paddedModifier = r2.a_2.a(fillWidth, a2.s1_2(padding, 5))
                val semanticsModifier = y3.n_2.b(
                    androidx.compose.foundation.layout.d_2.b(m0_2.a, 1, paddedModifier),
                    false,
                    j1.z_2(5)
                )
                val arrangement = g1.k_2.g
                val content = secondary as n2.b_2
                val measurePolicy = g1.l1_2.a(arrangement, r2.d_2.o, composerImpl, 6)
                // This hash is compared further down with the value read by O(). It is written
                // again only while S is true or when the two differ.
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val materialized = r2.a_2.c(composerImpl, semanticsModifier)
                val factory = q3.j.b
                composerImpl.e0()
                // Each node case in this class follows e0() with exactly one of these two calls
                // and ends with p(true) after its content, so the pairs must stay together.
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.o0()
                }
                // The policy, the local map and the materialized modifier are pushed with the q3.j
                // keys g, f and d. The hash update sits between the second and the third push.
                f2.b_2.B(composerImpl, measurePolicy, q3.j.g)
                f2.b_2.B(composerImpl, localMap, q3.j.f)
                val setHash = q3.j.j
                // For example, a stored value equal to compositeKeyHash with S false skips
                // x0.a_2.i.
                if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                    x0.a_2.i(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                f2.b_2.B(composerImpl, materialized, q3.j.d)
                // Content gets g1.o1_2.a as its first argument and 6 as its flag value.
                content.invoke(g1.o1_2.a, composerImpl, 6)
                composerImpl.p(true)
            }

            1 -> {
                // Case 1 wraps secondary in a y0_2 with tag 1 under a fixed key and passes it
                // together with field i of primary.
                u7_2.a(
                    (primary as v7_2).i,
                    n2.c_2.e(905505767, y0_2(secondary as n2.b_2, 1), composerImpl),
                    composerImpl,
                    48
                )
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                (primary as (Any?, Any?, Any?) -> Any?).invoke((secondary as g5_2).a, composerImpl, 0)
            }

            3 -> {
                (secondary as n2.b_2).invoke(primary as d5_2, composerImpl, 6)
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                f2.b_2.a(
                    e5_2.a.a(primary as t2_2),
                    secondary as (Any?, Any?) -> Any?,
                    composerImpl,
                    8
                )
            }

            5 -> {
                (secondary as n2.b_2).invoke(primary as ArrayList<*>, composerImpl, 0)
            }

            6 -> {
                // Case 6 keeps three values in a fixed order: a block from b4.y(20), an onPlaced
                // block that is also rebuilt whenever h(state) reports a change, and the policy
                // c2.h_2.a. Each is rebuilt and stored with l0 when its O() read is identical to
                // empty.
                val state = primary as c2.k_2
                var semanticsBlock = composerImpl.O()
                val empty = f2.n_2.a
                if (semanticsBlock === empty) {
                    semanticsBlock = b4.y(20)
                    composerImpl.l0(semanticsBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val semanticsModifier = y3.n_2.b(r2.q_2.a, false, semanticsBlock as (Any?) -> Any?)
                val stateChanged = composerImpl.h(state)
                var onPlaced = composerImpl.O()
                if (stateChanged || onPlaced === empty) {
                    onPlaced = c2.c_2(state, 1)
                    composerImpl.l0(onPlaced)
                }
                @Suppress("UNCHECKED_CAST")
                val layoutModifier = pf.h_2.p(
                    androidx.compose.ui.layout.a_2.e(semanticsModifier, onPlaced as (Any?) -> Any?),
                    if (state.v.value as Boolean) 1.0f else 0.0f
                )
                @Suppress("UNCHECKED_CAST")
                val content = (secondary as f2.e1_2).value as (Any?, Any?) -> Any?
                var rememberedPolicy = composerImpl.O()
                if (rememberedPolicy === empty) {
                    rememberedPolicy = c2.h_2.a
                    composerImpl.l0(rememberedPolicy)
                }
                val measurePolicy = rememberedPolicy as o3.p0_2
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val materialized = r2.a_2.c(composerImpl, layoutModifier)
                val factory = q3.j.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.o0()
                }
                f2.b_2.B(composerImpl, measurePolicy, q3.j.g)
                f2.b_2.B(composerImpl, localMap, q3.j.f)
                val setHash = q3.j.j
                if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                    x0.a_2.i(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                f2.b_2.B(composerImpl, materialized, q3.j.d)
                content.invoke(composerImpl, 0)
                composerImpl.p(true)
            }

            7 -> {
                (secondary as n2.b_2).invoke(
                    primary as androidx.compose.foundation.layout.c_2,
                    composerImpl,
                    0
                )
            }

            8 -> {
                val itemProvider = primary as k1.t_2
                val item = secondary as k1.s_2
                // Case 8 checks the cached index against the provider from b.invoke(). For
                // example, if item.c is 5 but the provider reports 4 entries, or entry 5 has
                // another key, c(key) is used instead. A result of -1 leaves item.c unchanged.
                val provider = itemProvider.b.invoke() as k1.v_2
                var index = item.c
                val key = item.a
                // The cached index is stale when it is out of range or points at another key.
                if (index >= provider.a() || provider.getKey(index) != key) {
                    index = provider.c(key)
                    if (index != -1) {
                        item.c = index
                    }
                }
                // Both paths open a group with a distinct fixed key and close it with p(false). An
                // item with no index still yields an empty group here.
                if (index != -1) {
                    composerImpl.a0(-1664741271)
                    k1.a0_2.f(provider, itemProvider.a, index, item.a, composerImpl, 0)
                    composerImpl.p(false)
                } else {
                    composerImpl.a0(-1664505826)
                    composerImpl.p(false)
                }
                // The block built from item with tag 28 is rebuilt when h(item) reports a change.
                // It is then passed to f2.b_2.d with the item's key.
                val itemChanged = composerImpl.h(item)
                var effect = composerImpl.O()
                if (itemChanged || effect === f2.n_2.a) {
                    effect = a1.w_2(item, 28)
                    composerImpl.l0(effect)
                }
                @Suppress("UNCHECKED_CAST")
                f2.b_2.d(key, effect as (Any?) -> Any?, composerImpl)
            }

            9 -> {
                (secondary as n2.b_2).invoke(primary as k1.s0_2, composerImpl, 0)
            }

            10 -> {
                // Both primary and secondary must be Strings, or the casts throw.
                ak.h0_2.K(primary as String, secondary as String, composerImpl)
            }

            else -> {
                // Any branch below 0 or above 10 lands here. The data state wraps a reference to
                // the data member of w1.e_2 through f2.b_2.q, and it is rebuilt when f(primary)
                // reports a change. Its value goes to u1.k_2.a together with secondary.
                val menuChanged = composerImpl.f(primary as w1.e_2)
                val menuState = primary as w1.e_2
                var dataState = composerImpl.O()
                if (menuChanged || dataState === f2.n_2.a) {
                    dataState = f2.b_2.q(
                        a1.r0_2(
                            0,
                            menuState,
                            w1.e_2::class.java,
                            "data",
                            "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                            0,
                            24
                        )
                    )
                    composerImpl.l0(dataState)
                }
                val data = dataState as f2.y2_2
                u1.k_2.a(secondary as w1.b_2, data.value as s1.c_2, composerImpl, 0)
            }
        }
        return Unit
    }
}
