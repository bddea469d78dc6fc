/*
 * Renders a balance summary as a composable lambda, choosing the layout by variant. Variants 0 and
 * 1 hand title and subtitle to GameSections.LabeledValue or DetailRows.LabeledRow. Any other
 * variant builds the layout inline: an outer node holding three children in order. Those children
 * are a column with the available-balance label over title, a node holding only the divider box,
 * and a column with the weekly-spend label over subtitle in AppColors.primary. Each node is opened
 * with e0, filled through f2.b_2.B with the q3.j setters before its content is emitted, and then
 * closed with p(true).
 */
package app.game.ui

import app.sheet.u7_2
import details.DetailRows
import e0.g_2
import es.valrelor.juegosonce.mobile.R
import f2.o_2
import f2.u_2
import g1.k_2
import g1.l1_2
import g1.o1_2
import g1.v_2
import kotlin.jvm.internal.Lambda
import r2.q_2
import sections.GameSections
import semantics.DescriptionSemantics
import tags.BalanceTestTags
import ui.theme.AppColors
import ui.theme.FontStyles
import y2.h0_2
import f2.D
import f2.O
import f2.S
import f2.T
import f2.U
import f2.b0
import f2.c
import f2.d
import f2.e0
import f2.f
import f2.g
import f2.i
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p

/**
 * The private constructor lets only the two public constructors set variant. A caller either
 * passes a variant explicitly or gets 2 from the two-string form.
 */
class BalanceSummaryContent private constructor(
    val variant: Int,
    val title: String,
    val subtitle: String
) : Lambda<Unit>(2), Function2<o_2, Int, Unit> {

    /**
     * flags is accepted but neither stored nor read; only variant, title and subtitle reach the
     * instance.
     */
    constructor(title: String, flags: Int, variant: Int, subtitle: String) : this(variant, title, subtitle)

    /**
     * Variant 2 falls into the else branch of invoke, so this form always builds the inline
     * layout.
     */
    constructor(title: String, subtitle: String) : this(2, title, subtitle)

    override fun invoke(composer: o_2, changed: Int) {
        when (variant) {
            0 -> {
                // Variants 0 and 1 pass the fixed values 1 and 55 to f2.b_2.E and never read
                // changed, unlike the else branch, which checks it first.
                val i1 = f2.b_2.E(1)
                GameSections.LabeledValue(
                    title,
                    subtitle,
                    composer,
                    i1
                )
            }
            1 -> {
                val i1 = f2.b_2.E(55)
                DetailRows.LabeledRow(
                    title,
                    subtitle,
                    composer,
                    i1
                )
            }
            else -> {
                // Skip when the group can be reused unchanged
                if ((changed and 0xb) == 2 && (composer as u_2).D()) {
                    composer.U()
                } else {
                    // 20f and 15f are passed in that order with q_2.a to the layout a_2.l call,
                    // and the result becomes the outer node's modifier after r2.a_2.c.
                    val horizontal = 20f
                    val vertical = 15f
                    val modifier = q_2.a
                    val modifier2 = androidx.compose.foundation.layout.a_2.l(modifier, horizontal, vertical)
                    val alignment = r2.d_2.p
                    // The value built from k_2.e and r2.d_2.p is the one later applied with q3.j.g
                    // to the outer node; 54 is passed as given.
                    val row = l1_2.a(k_2.e, alignment, composer, 54)
                    val composer2 = composer as u_2
                    // Long.hashCode folds the 64-bit T into an Int as the XOR of its high and low
                    // halves: for T = 0x0000000100000002 the key is 1 xor 2 = 3. T is read again
                    // before each child node, so every node gets its own key.
                    val compositeKeyHash = java.lang.Long.hashCode(composer2.T)
                    val appliedPaint = composer2.l()
                    val modifier3 = r2.a_2.c(composer, modifier2)
                    val constructor = q3.j.b
                    // When S is true the node is created with k(constructor), otherwise o0 is
                    // called. Then the three B calls apply the measure value, appliedPaint and the
                    // modifier with the q3.j setters, in that order, the same sequence repeated
                    // for every node below.
                    composer2.e0()
                    if (composer2.S) {
                        composer2.k(constructor)
                    } else {
                        composer2.o0()
                    }
                    val setMeasurePolicy = q3.j.g
                    f2.b_2.B(composer, row, setMeasurePolicy)
                    val setLocalMap = q3.j.f
                    f2.b_2.B(composer, appliedPaint, setLocalMap)
                    val update = q3.j.j
                    // x0.a_2.i runs only when S is true or O() differs from the computed key, so a
                    // key that matches the stored one skips the call.
                    if (composer2.S || composer2.O() != compositeKeyHash) {
                        x0.a_2.i(compositeKeyHash, composer2, compositeKeyHash, update)
                    }
                    val setModifier = q3.j.d
                    f2.b_2.B(composer, modifier3, setModifier)
                    // Both strings are resolved up front. semanticLabel feeds only the semantics
                    // block; the visible label of the first column is resolved again below from
                    // the same resource.
                    val semanticLabel = p6.c_2.B(composer, R.string.personalArea_availible_balance)
                    val subtitle2 = p6.c_2.B(composer, R.string.personalArea_semanal_waste)
                    val spacingMd = o1_2.a
                    val mediumSpacing = spacingMd.b(modifier, 4.5f)
                    // This b0 group with its fixed key is closed by the p(false) after the cast
                    // and wraps only the remembered semantics block.
                    composer2.b0(-959218362)
                    val compositionChanged = composer2.f(semanticLabel)
                    // Holds title, which is both keyed into the semantics block and drawn in
                    // FontStyles.value under the label.
                    val subtitleChanged = title
                    val clearSemantics = compositionChanged or composer2.f(subtitleChanged)
                    // When f reports a change for semanticLabel or title, or O() returns f2.n_2.a,
                    // a new DescriptionSemantics is built with 9 and stored through l0. Otherwise
                    // the value read from O() is reused.
                    var innerTextField = composer2.O()
                    val dispatchKeyEvent = f2.n_2.a
                    if (clearSemantics || innerTextField == dispatchKeyEvent) {
                        innerTextField = DescriptionSemantics(semanticLabel, subtitleChanged, 9)
                        composer2.l0(innerTextField)
                    }
                    // The unchecked cast expects the stored value to be a Function1 on y3.l_2; any
                    // other object in this slot would throw ClassCastException here.
                    val semanticsBlock = innerTextField as Function1<y3.l_2, Unit>
                    composer2.p(false)
                    // The semantics block is applied to mediumSpacing with false as the second
                    // argument, and BalanceTestTags.availableBalance is added on top through
                    // y3.n_2.a.
                    val accessibility = y3.n_2.a(
                        y3.n_2.b(mediumSpacing, false, semanticsBlock),
                        BalanceTestTags.availableBalance
                    )
                    val spaceBetween = k_2.c
                    val alignmentDefault = r2.d_2.r
                    // All three children get their measure value from v_2.a with the same k_2.c
                    // and r2.d_2.r pair and 0.
                    val column = v_2.a(spaceBetween, alignmentDefault, composer, 0)
                    val compositeKeyHash2 = java.lang.Long.hashCode(composer2.T)
                    val appliedPaint2 = composer2.l()
                    val modifier4 = r2.a_2.c(composer, accessibility)
                    composer2.e0()
                    if (composer2.S) {
                        composer2.k(constructor)
                    } else {
                        composer2.o0()
                    }
                    f2.b_2.B(composer, column, setMeasurePolicy)
                    f2.b_2.B(composer, appliedPaint2, setLocalMap)
                    if (composer2.S || composer2.O() != compositeKeyHash2) {
                        x0.a_2.i(compositeKeyHash2, composer2, compositeKeyHash2, update)
                    }
                    f2.b_2.B(
                        composer,
                        modifier4,
                        setModifier
                    )
                    val contentDescription = p6.c_2.B(
                        composer,
                        R.string.personalArea_availible_balance
                    )
                    // The label and value texts differ only in text and style: FontStyles.label
                    // for the resource string and FontStyles.value for title. Every other argument
                    // is the same null, zero or false value.
                    val spacingSecondary = FontStyles.label
                    u7_2.b(
                        contentDescription,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        spacingSecondary,
                        composer,
                        0,
                        0,
                        65534
                    )
                    val valueStyle = FontStyles.value
                    u7_2.b(
                        subtitleChanged,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        valueStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // Closes the first column, so the divider below becomes a sibling of that
                    // column inside the outer node rather than a third line within it.
                    composer2.p(true)
                    // The three children receive 4.5f, 1.0f and 4.0f through spacingMd.b on q_2.a.
                    val subtitle3 = spacingMd.b(modifier, 1.0f)
                    val row2 = v_2.a(spaceBetween, alignmentDefault, composer, 0)
                    val compositeKeyHash3 = java.lang.Long.hashCode(composer2.T)
                    val appliedPaint3 = composer2.l()
                    val modifier6 = r2.a_2.c(composer, subtitle3)
                    composer2.e0()
                    if (composer2.S) {
                        composer2.k(constructor)
                    } else {
                        composer2.o0()
                    }
                    f2.b_2.B(composer, row2, setMeasurePolicy)
                    f2.b_2.B(composer, appliedPaint3, setLocalMap)
                    if (composer2.S || composer2.O() != compositeKeyHash3) {
                        x0.a_2.i(compositeKeyHash3, composer2, compositeKeyHash3, update)
                    }
                    f2.b_2.B(
                        composer,
                        modifier6,
                        setModifier
                    )
                    // The divider's modifier chain starts from q_2.a, passes 0.75f to d_2.p and
                    // 40f to d_2.g, then AppColors.divider with h0_2.a to the foundation a_2.a
                    // call; 0 and 14 are passed as given.
                    g_2.f(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.d_2.g(
                                androidx.compose.foundation.layout.d_2.p(modifier, 0.75f),
                                40f
                            ),
                            AppColors.divider,
                            h0_2.a
                        ),
                        0L,
                        0.0f,
                        0.0f,
                        composer,
                        0,
                        14
                    )
                    // Closes the divider's node before the weekly-spend column is opened.
                    composer2.p(true)
                    val tonalElevation2 = spacingMd.b(modifier, 4.0f)
                    // Repeats the remembered-block steps of the first column, keyed on subtitle2
                    // and subtitle. A change to either string, or O() returning f2.n_2.a, rebuilds
                    // the block with 10 as its third argument.
                    composer2.b0(-959217749)
                    val clearSemantics2 = composer2.f(subtitle2)
                    // Holds subtitle, the value drawn under the weekly-spend label.
                    val modifierInstance = subtitle
                    val clearSemantics3 = clearSemantics2 or composer2.f(modifierInstance)
                    var innerTextField2 = composer2.O()
                    if (clearSemantics3 || innerTextField2 == dispatchKeyEvent) {
                        innerTextField2 = DescriptionSemantics(subtitle2, modifierInstance, 10)
                        composer2.l0(innerTextField2)
                    }
                    val semanticsBlock2 = innerTextField2 as Function1<y3.l_2, Unit>
                    composer2.p(false)
                    val modifier7 = y3.n_2.a(
                        y3.n_2.b(tonalElevation2, false, semanticsBlock2),
                        BalanceTestTags.weeklySpend
                    )
                    val column2 = v_2.a(spaceBetween, alignmentDefault, composer, 0)
                    val compositeKeyHash4 = java.lang.Long.hashCode(composer2.T)
                    val appliedPaint4 = composer2.l()
                    val spacingLarge = r2.a_2.c(composer, modifier7)
                    composer2.e0()
                    if (composer2.S) {
                        composer2.k(constructor)
                    } else {
                        composer2.o0()
                    }
                    f2.b_2.B(composer, column2, setMeasurePolicy)
                    f2.b_2.B(composer, appliedPaint4, setLocalMap)
                    if (composer2.S || composer2.O() != compositeKeyHash4) {
                        x0.a_2.i(compositeKeyHash4, composer2, compositeKeyHash4, update)
                    }
                    f2.b_2.B(
                        composer,
                        spacingLarge,
                        setModifier
                    )
                    // Both weekly-spend texts pass AppColors.primary as their third argument,
                    // where the first column's texts pass 0L. Their last argument changes from
                    // 65534 to 65530 along with it.
                    val spacingStandard = AppColors.primary
                    u7_2.b(
                        subtitle2,
                        null,
                        spacingStandard,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        spacingSecondary,
                        composer,
                        0,
                        0,
                        65530
                    )
                    u7_2.b(
                        modifierInstance,
                        null,
                        spacingStandard,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        valueStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    // The first p(true) closes the weekly-spend column and the second closes the
                    // outer node opened at the start of the else branch. With these, every e0 in
                    // the branch has a matching close.
                    composer2.p(true)
                    composer2.p(true)
                }
            }
        }
    }
}
