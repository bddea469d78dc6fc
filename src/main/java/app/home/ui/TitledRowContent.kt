/*
 * Draws a row of one or two tappable texts, or delegates it, depending on variant. Variant 0
 * builds the row node itself, caches the click wrappers in composer slots, and adds the subtitle
 * only for a non-zero subtitleRes. Variant 1 calls TitledActionRow with the four stored values and
 * changed 0. The two public constructors take the same types in a different order, so argument
 * order alone picks the variant.
 */
package app.home.ui

import callbacks.InvokeCallback
import handlers.InvokeHandler
import kotlin.jvm.internal.Lambda
import ui.theme.AppColors
import f2.D
import f2.O
import f2.S
import f2.T
import f2.U
import f2.b0
import f2.c
import f2.d
import f2.e
import f2.e0
import f2.h
import f2.i
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p

/**
 * Content of the titled action row.
 *
 * Variant 0 lays out the title action and, when [subtitleRes] is set, the subtitle action.
 * Variant 1 renders the whole row through [TitledActionRow].
 */
class TitledRowContent private constructor(
    @JvmField val variant: Int,
    @JvmField val titleRes: Int,
    @JvmField val subtitleRes: Int,
    @JvmField val onTitleClick: Function0<*>,
    @JvmField val onSubtitleClick: Function0<*>,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The order title, subtitle, title click, subtitle click selects variant 1.
     */
    constructor(
        titleRes: Int,
        subtitleRes: Int,
        onTitleClick: Function0<*>,
        onSubtitleClick: Function0<*>,
    ) : this(1, titleRes, subtitleRes, onTitleClick, onSubtitleClick)

    /**
     * The order title, title click, subtitle, subtitle click selects variant 0. Swapping the
     * middle two arguments switches to delegation.
     */
    constructor(
        titleRes: Int,
        onTitleClick: Function0<*>,
        subtitleRes: Int,
        onSubtitleClick: Function0<*>,
    ) : this(0, titleRes, subtitleRes, onTitleClick, onSubtitleClick)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as f2.o_2
                // A changed value whose 0xb bits equal 2, such as 2 or 6, lets D() decide whether
                // U() replaces the row.
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as f2.u_2).D()) {
                    composer.U()
                } else {
                    val horizontalPadding = 20f
                    val verticalPadding = 24f
                    val rowModifier = androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.a_2.l(r2.q_2.a, horizontalPadding, verticalPadding),
                        1.0f
                    )
                    val measurePolicy = g1.v_2.a(g1.k_2.i(10f), r2.d_2.r, composer, 6)
                    val impl = composer as f2.u_2
                    val compositeKeyHash = impl.T.hashCode()
                    val localMap = impl.l()
                    val materialized = r2.a_2.c(composer, rowModifier)
                    val nodeFactory = q3.j.b
                    // Same node sequence as the other layouts: open with e0(), create or reuse by
                    // impl.S, write policy and locals, write the key hash only when S is true or
                    // it differs, then write the modifier.
                    impl.e0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    f2.b_2.B(composer, measurePolicy, q3.j.g)
                    f2.b_2.B(composer, localMap, q3.j.f)
                    val setCompositeKeyHash = q3.j.j
                    if (impl.S || impl.O() != compositeKeyHash) {
                        x0.a_2.i(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    f2.b_2.B(composer, materialized, q3.j.d)
                    val title = p6.c_2.B(composer, this.titleRes)
                    impl.b0(1495220464)
                    val titleClick = this.onTitleClick
                    // The wrapper is rebuilt only when impl.h reports a changed titleClick or the
                    // slot still holds f2.n_2.a. Otherwise the stored instance is reused, so
                    // ActionText keeps receiving the same object across passes.
                    val titleClickChanged = impl.h(titleClick)
                    var titleAction = impl.O()
                    val emptySlot = f2.n_2.a
                    if (titleClickChanged || titleAction == emptySlot) {
                        titleAction = InvokeCallback(2, titleClick)
                        impl.l0(titleAction)
                    }
                    val onTitleAction = titleAction as Function0<*>
                    impl.p(false)
                    // The mask 1021 is 1023 minus 2. The subtitle call's 1009 also clears 4 and 8,
                    // matching the two argument slots where it passes its colours.
                    ActionText(null, title, 0L, 0L, false, null, null, 0L, false, false, onTitleAction, composer, 0, 0, 1021)
                    impl.b0(-1835709555)
                    val subtitle = this.subtitleRes
                    // A subtitleRes of 0 means no subtitle, and in that case onSubtitleClick is
                    // never wrapped.
                    if (subtitle != 0) {
                        val subtitleText = p6.c_2.B(composer, subtitle)
                        val textColor = AppColors.secondaryText
                        val backgroundColor = AppColors.secondaryBackground
                        impl.b0(1495220747)
                        val subtitleClick = this.onSubtitleClick
                        val subtitleClickChanged = impl.h(subtitleClick)
                        var subtitleAction = impl.O()
                        if (subtitleClickChanged || subtitleAction == emptySlot) {
                            // This wrapper uses InvokeHandler with 5 and has its own b0 key and
                            // p(false) bracket, separate from the title's.
                            subtitleAction = InvokeHandler(5, subtitleClick)
                            impl.l0(subtitleAction)
                        }
                        val onSubtitleAction = subtitleAction as Function0<*>
                        impl.p(false)
                        ActionText(
                            null, subtitleText, textColor, backgroundColor, false, null, null, 0L, false, false,
                            onSubtitleAction, composer, 0, 0, 1009
                        )
                    }
                    // This p(false) ends the -1835709555 bracket, which is opened even when
                    // subtitleRes is 0. The p(true) then closes the row node.
                    impl.p(false)
                    impl.p(true)
                }
            }
            else -> {
                val composer = composerArg as f2.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as f2.u_2).D()) {
                    composer.U()
                } else {
                    val subtitleClick = this.onSubtitleClick
                    // Always passes 0 as changed, whatever changedArg held.
                    TitledActionRow(this.titleRes, this.subtitleRes, this.onTitleClick, subtitleClick, composer, 0)
                }
            }
        }
        return Unit
    }
}
