/*
 * Holds two content functions, one for a dropdown menu body and one for a clickable context-menu
 * row, plus the dimension constants they read. Each function opens a group with c0 and a fixed
 * key. It then builds a bit mask from change checks on its parameters, and either runs its body or
 * calls U() when the mask test fails. Both then ask t() for an updater. When the updater is
 * non-null, they store in its d field a k3_2 or j3_2 built from the same arguments.
 * DropdownMenuBody animates scale and alpha from one transition, and ContextMenuContent builds a
 * size-bounded row node.
 */
package app.sheet

import f2.O
import f2.R
import f2.S
import f2.T
import f2.U
import f2.a0
import f2.c
import f2.c0
import f2.d
import f2.e
import f2.e0
import f2.f
import f2.g
import f2.h
import f2.i
import f2.j
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p
import f2.t

object MenuDefaults {
    @JvmStatic
    fun DropdownMenuBody(
        state: y0.j0_2,
        originState: f2.e1_2,
        scope: a1.e2_2,
        modifier: r2.t_2,
        content: n2.b_2,
        composer: f2.o_2,
        changed: Int
    ) {
        val u = composer as f2.u_2
        u.c0(1077393800)
        val stateChanged = u.f(state)
        val scopeChanged = u.f(scope)
        val modifierChanged = u.f(modifier)
        val contentChanged = u.h(content)
        // Each parameter adds the higher bit of its pair when its check reports a change, and the
        // lower bit otherwise. For example, a changed state adds 4 and an unchanged one adds 2;
        // the pairs 128/256, 1024/2048 and 8192/16384 work the same way.
        val flags = changed or
                (if (stateChanged) 4 else 2) or
                (if (scopeChanged) 256 else 128) or
                (if (modifierChanged) 2048 else 1024) or
                (if (contentChanged) 16384 else 8192)

        // Masking with 0x2493 gives exactly 9362 = 2+16+128+1024+8192 only when all those bits are
        // set. Only then is the second argument false. Bit 16 can come only from the caller's
        // changed value.
        if (app.media.bridge.R(flags and 1, (flags and 0x2493) != 9362)) {
            // Keeps only bits 1 to 3 of flags, which hold the state pair, and sets 0x30.
            val dirty = (flags and 0xe) or 0x30
            y0.j1_2.a_3
            // For example, state bits 4 give true through the second term. State bits 2 give 2 xor
            // 6 = 4, which is not above 4, and 2 and 6 = 2, so the result is false.
            val stateDirty = ((dirty and 0xe) xor 6) > 4 && u.f(state) || (dirty and 6) == 4
            var remembered = app.media.bridge.O()
            val empty = f2.n_2.a
            if (stateDirty || remembered === empty) {
                // The g1_2 is created between hd.o_2.i and hd.o_2.l, with l in a finally block so
                // that the restore also runs if the constructor throws. The result is remembered
                // with l0 and rebuilt only when stateDirty holds.
                val snapshot = hd.o_2.g()
                val readObserver = snapshot?.e()
                val previous = hd.o_2.i(snapshot)
                val created = try {
                    y0.g1_2(state, null, "DropDownMenu")
                } finally {
                    hd.o_2.l(snapshot, previous, readObserver)
                }
                u.l0(created)
                remembered = created
            }
            val transition = remembered as y0.g1_2
            u.a0(-1357127072)
            // Inside its own group, the transition receives state.c.value on each pass. Its d
            // field is then read as the target state.
            transition.a(state.c.value, u, 0)
            val targetState = transition.d
            u.p(false)
            val transitionChanged = u.f(transition)
            var disposable = app.media.bridge.O()
            if (transitionChanged || disposable === empty) {
                // Rebuilt when f(transition) reports a change, then passed to f2.b_2.d keyed by
                // that transition.
                disposable = y0.h1_2(transition, 1)
                u.l0(disposable)
            }
            @Suppress("UNCHECKED_CAST")
            f2.b_2.d(transition, disposable as (Any?) -> Any?, u)
            val converter = y0.c_2.j

            // Scale animation
            val currentExpanded = transition.c() as Boolean
            u.a0(-1833869404)
            val full = 1.0f
            // Scale goes between 0.8f and 1.0f. The current value comes from transition.c() and
            // the target from targetState, each read inside a group with the same key.
            val initialScale = if (currentExpanded) 1.0f else 0.8f
            u.p(false)
            val targetExpanded = targetState.value as Boolean
            u.a0(-1833869404)
            val targetScale = if (targetExpanded) 1.0f else 0.8f
            u.p(false)
            val scaleSegment = transition.f()
            u.a0(445475263)
            val collapsed = false
            val expanded = true
            // The segment test with (false, true) picks the first spec and any other direction
            // picks the second. Alpha has its own pair, and both values share converter y0.c_2.j.
            val scaleSpec = if (scaleSegment.e(collapsed, expanded)) {
                y0.c_2.s(120, 0, y0.w_2.b, 2)
            } else {
                y0.c_2.s(1, 74, null, 4)
            }
            u.p(false)
            val scale = y0.j1_2.c(transition, initialScale, targetScale, scaleSpec, converter, u, 0)

            // Alpha animation
            val currentVisible = transition.c() as Boolean
            u.a0(-1578341192)
            val initialAlpha = if (currentVisible) 1.0f else 0.0f
            u.p(false)
            val targetVisible = targetState.value as Boolean
            u.a0(-1578341192)
            // Alpha is 0.0f when the target is false and full, 1.0f, when it is true.
            val targetAlpha = if (!targetVisible) 0.0f else full
            u.p(false)
            val alphaSegment = transition.f()
            u.a0(701003475)
            val alphaSpec = if (alphaSegment.e(collapsed, expanded)) {
                y0.c_2.s(30, 0, null, 6)
            } else {
                y0.c_2.s(75, 0, null, 6)
            }
            u.p(false)
            val alpha = y0.j1_2.c(transition, initialAlpha, targetAlpha, alphaSpec, converter, u, 0)

            // Uses or rather than ||, so that both f checks run on every pass. The layer block
            // captures originState, scale and alpha.
            val animationChanged = u.f(scale) or u.f(alpha)
            var layerBlock = app.media.bridge.O()
            if (animationChanged || layerBlock === empty) {
                layerBlock = a2.g0_2(originState, 4, scale, alpha)
                u.l0(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val layerModifier = androidx.compose.ui.graphics.a_2.a(r2.q_2.a, layerBlock as (Any?) -> Any?)
            // The card gets the layer modifier, ItemPadding and a block under a fixed key that
            // carries modifier, scope and content.
            val cardContent = n2.c_2.e(-707086267, f_2(modifier, 2, scope, content), u)
            cb.a_2.b(layerModifier, null, 0L, ItemPadding, cardContent, u, 1769472, 30)
        } else {
            app.media.bridge.U()
        }

        // Runs after both the body and the skip branch, so a callback with the caller's original
        // changed value is stored either way.
        val updater = u.t()
        if (updater != null) {
            updater.d = k3_2(state, originState, scope, modifier, content, changed)
        }
    }

    @JvmStatic
    fun ContextMenuContent(
        onClick: () -> Unit,
        modifier: r2.t_2,
        contentPadding: g1.e1_2,
        content: n2.b_2,
        composer: f2.o_2,
        changed: Int
    ) {
        val u = composer as f2.u_2
        u.c0(-674391690)
        // A slot is checked only when its bits in changed are 0. For example, changed = 0 makes
        // onClick add 4 when h reports a change and 2 otherwise, while any nonzero bits there keep
        // the caller's value.
        var dirty = if ((changed and 6) == 0) {
            (if (u.h(onClick)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (u.f(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // This slot and the 0x6000 slot are filled from checks on the constant true and on
            // null, not from parameters.
            dirty = dirty or (if (u.g(true)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (u.f(contentPadding)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (u.f(null)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (u.h(content)) 131072 else 65536)
        }

        // Masking with 0x12493 gives exactly 74898 = 2+16+128+1024+8192+65536 only when all those
        // bits are set and bit 0 is clear.
        if (app.media.bridge.R(dirty and 1, (dirty and 0x12493) != 74898)) {
            val clickableModifier = androidx.compose.foundation.layout.d_2.e(
                androidx.compose.foundation.a_2.c(
                    modifier, null,
                    u4_2.a(0.0f, 6, 0L, true), true, null, onClick, 24
                ),
                1.0f
            )
            // (8 and 4) is 0, so maxWidth is always MenuMaxWidth.
            val maxWidth = if ((8 and 4) != 0) Float.NaN else MenuMaxWidth
            // contentPadding is applied outside the size bounds, which come from MenuMaxHeight,
            // MenuItemMinHeight, maxWidth and NaN in that order.
            val sizedModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.d_2.o(
                    clickableModifier, MenuMaxHeight, MenuItemMinHeight, maxWidth, Float.NaN
                ),
                contentPadding
            )
            val verticalAlignment = r2.d_2.p
            val measurePolicy = g1.l1_2.a(g1.k_2.a, verticalAlignment, u, 48)
            val compositeKeyHash = app.media.bridge.T.hashCode()
            val localMap = u.l()
            val materialized = r2.a_2.c(u, sizedModifier)
            val factory = q3.j.b
            u.e0()
            if (app.media.bridge.S) {
                u.k(factory)
            } else {
                u.o0()
            }
            f2.b_2.B(u, measurePolicy, q3.j.g)
            f2.b_2.B(u, localMap, q3.j.f)
            val setHash = q3.j.j
            if (app.media.bridge.S || app.media.bridge.O() != compositeKeyHash) {
                x0.a_2.i(compositeKeyHash, u, compositeKeyHash, setHash)
            }
            f2.b_2.B(u, materialized, q3.j.d)
            // Content is wrapped with y0_2 tag 3 under a fixed key and given field g of the v7_2
            // read through u.j(w7_2.b).
            u7_2.a((u.j(w7_2.b) as v7_2).g, n2.c_2.e(-77738101, y0_2(content, 3), u), u, 48)
            u.p(true)
        } else {
            app.media.bridge.U()
        }

        val updater = u.t()
        if (updater != null) {
            updater.d = j3_2(onClick, modifier, contentPadding, content, changed)
        }
    }

    /**
     * ContentPadding and MenuItemMinHeight copy ItemPadding and MinItemHeight when the object is
     * initialized, so changing those two source values changes them as well.
     */
    @JvmField
    val ItemPadding: Float = 8f

    @JvmField
    val MinItemHeight: Float = 48f

    @JvmField
    val SmallSpacing: Float = 16f

    @JvmField
    val ContentPadding: Float = ItemPadding

    @JvmField
    val MenuMaxHeight: Float = 112f

    @JvmField
    val MenuMaxWidth: Float = 280f

    @JvmField
    val MenuItemMinHeight: Float = MinItemHeight
}
