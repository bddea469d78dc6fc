/*
 * Draws one small text or icon element as a composable lambda, picking the element by variant.
 * Variants 0 to 4, 8 and 9 forward label with a fixed f2.b_2.E value to helpers in GameSections,
 * TextBlocks, JalnoViaUtils or LotteryTexts, without reading changed. Variants 5 and up check
 * changed first. They then either call TextBlocks with 0 or emit text or an icon directly through
 * u7_2.b, z2_2.a and z2_2.b. label is the only content passed in, and it ends up as displayed
 * text, as part of an icon description or as the description itself.
 */
package app.game.ui

import app.lottery.ui3.LotteryTexts
import app.lottery.ui3.JalnoViaUtils
import app.sheet.u7_2
import app.sheet.z2_2
import borders.Borders
import common.TestTags
import es.valrelor.juegosonce.mobile.R
import f2.o_2
import f2.u_2
import kotlin.jvm.internal.Lambda
import r2.q_2
import sections.GameSections
import texts.TextBlocks
import ui.theme.AppColors
import ui.theme.FontStyles
import y2.h0_2
import f2.A
import f2.D
import f2.U
import f2.e
import f2.g
import f2.k
import f2.l

/**
 * variant is not validated: any value above 12, or any negative value, reaches the else branch and
 * draws the circular plus button.
 */
class GameButtonContent(
    val label: String,
    val variant: Int
) : Lambda<Unit>(2), Function2<o_2, Int, Unit> {

    /**
     * flags is dropped; only label and variant are kept.
     */
    constructor(label: String, flags: Int, variant: Int) : this(label, variant)

    override fun invoke(composer: o_2, changed: Int) {
        when (variant) {
            0 -> {
                val i1 = f2.b_2.E(1)
                GameSections.PrimaryText(
                    label,
                    composer,
                    i1
                )
            }
            1 -> {
                // Variant 1 is the only delegating branch that passes 7 rather than 1 to f2.b_2.E.
                val i1 = f2.b_2.E(7)
                GameSections.SecondaryText(
                    label,
                    composer,
                    i1
                )
            }
            2 -> {
                val i1 = f2.b_2.E(1)
                GameSections.TertiaryText(
                    label,
                    composer,
                    i1
                )
            }
            3 -> {
                val i1 = f2.b_2.E(1)
                TextBlocks.TitleBlock(
                    label,
                    composer,
                    i1
                )
            }
            4 -> {
                val i1 = f2.b_2.E(1)
                TextBlocks.BodyBlock(
                    label,
                    composer,
                    i1
                )
            }
            // Variants 5 and 6 reach the same TextBlocks helpers as variants 4 and 3, but only
            // after the changed check and with 0 instead of an f2.b_2.E value.
            5 -> {
                // Skip when the group can be reused unchanged
                if ((changed and 0xb) == 2 && (composer as u_2).D()) {
                    composer.U()
                } else {
                    TextBlocks.BodyBlock(
                        label,
                        composer,
                        0
                    )
                }
                return
            }
            6 -> {
                if ((changed and 0xb) == 2 && (composer as u_2).D()) {
                    composer.U()
                } else {
                    TextBlocks.TitleBlock(
                        label,
                        composer,
                        0
                    )
                }
                return
            }
            7 -> {
                if ((changed and 0xb) == 2 && (composer as u_2).D()) {
                    composer.U()
                } else {
                    // The caption text passes q_2.a with 20f and 4f through the layout a_2.l call,
                    // adds TestTags.caption with y3.n_2.a, and gives a.a_2.v0(10) as the seventh
                    // argument. 12582912, 1572864 and 65404 are passed as given.
                    val style = FontStyles.tag
                    val modifier2 = y3.n_2.a(
                        androidx.compose.foundation.layout.a_2.l(q_2.a, 20f, 4f),
                        TestTags.caption
                    )
                    val spacing = a.a_2.v0(10)
                    u7_2.b(
                        label,
                        modifier2,
                        0L,
                        0L,
                        null,
                        null,
                        spacing,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        12582912,
                        1572864,
                        65404
                    )
                }
                return
            }
            8 -> {
                val i1 = f2.b_2.E(1)
                JalnoViaUtils.HeaderText(
                    label,
                    composer,
                    i1
                )
            }
            9 -> {
                val i1 = f2.b_2.E(1)
                LotteryTexts.InfoText(
                    label,
                    composer,
                    i1
                )
            }
            10 -> {
                if ((changed and 0xb) == 2 && (composer as u_2).D()) {
                    composer.U()
                } else {
                    // Variants 10 and 11 differ only in style: FontStyles.body here and
                    // FontStyles.bodyStrong in 11. Both pass d_2.e(q_2.a, 1.0f) as the modifier
                    // and m4.k_2(3) in the ninth position.
                    val fillMaxWidth = androidx.compose.foundation.layout.d_2.e(q_2.a, 1.0f)
                    val textAlign = m4.k_2(3)
                    val onValueChange = FontStyles.body
                    u7_2.b(
                        label,
                        fillMaxWidth,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        textAlign,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        onValueChange,
                        composer,
                        48,
                        1572864,
                        65020
                    )
                }
                return
            }
            11 -> {
                if ((changed and 0xb) == 2 && (composer as u_2).D()) {
                    composer.U()
                } else {
                    val fillMaxWidth = androidx.compose.foundation.layout.d_2.e(q_2.a, 1.0f)
                    val textAlign = m4.k_2(3)
                    val onUnregisterUseCase = FontStyles.bodyStrong
                    u7_2.b(
                        label,
                        fillMaxWidth,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        textAlign,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        onUnregisterUseCase,
                        composer,
                        48,
                        1572864,
                        65020
                    )
                }
                return
            }
            12 -> {
                if ((changed and 0xb) == 2 && (composer as u_2).D()) {
                    composer.U()
                } else {
                    val painterRes = p3.e_2.D(
                        R.drawable.ic_cross,
                        0,
                        composer
                    )
                    // The description is a plain concatenation, so a label of "número" yields
                    // "Borrar número".
                    val contentDescription = "Borrar " + label
                    // The icon comes from R.drawable.ic_cross through p3.e_2.D. 12f goes to d_2.m
                    // on q_2.a, and 392 and 8 are passed to z2_2.a as given.
                    val modifier = androidx.compose.foundation.layout.d_2.m(q_2.a, 12f)
                    z2_2.a(
                        painterRes,
                        contentDescription,
                        modifier,
                        0L,
                        composer,
                        392,
                        8
                    )
                }
                return
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as u_2).D()) {
                    composer.U()
                } else {
                    // The plus button builds its modifier from the inside out: d_2.c, then the a
                    // and b parts of Borders.stroke(AppColors.primary, 1.7f) with the o1.f_2.a
                    // shape, then pi.b_2.z with the same shape, then AppColors.buttonBackground,
                    // then R.dimen.game_circle_button_padding, and last the foundation a_2.g call
                    // with true and 2. Each step wraps the previous result, so moving one step
                    // changes what the later steps receive.
                    val painterAdd = JalnoViaUtils.vectorIcon(composer, R.drawable.ic_plus)
                    val colorWhite = AppColors.iconTint
                    val fillMax = androidx.compose.foundation.layout.d_2.c
                    val stroke = Borders.stroke(AppColors.primary, 1.7f)
                    val circle = o1.f_2.a
                    val borderModifier = bh.k_2.o(fillMax, stroke.a, stroke.b, circle)
                    val clippedModifier = pi.b_2.z(borderModifier, circle)
                    val backgroundModifier = androidx.compose.foundation.a_2.a(
                        clippedModifier,
                        AppColors.buttonBackground,
                        h0_2.a
                    )
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(
                        backgroundModifier,
                        p5.f_2.A(composer, R.dimen.game_circle_button_padding)
                    )
                    val circleModifier = androidx.compose.foundation.a_2.g(paddedModifier, true, 2)
                    // Here label serves only as the icon's description, and AppColors.iconTint
                    // goes in as the fourth argument.
                    z2_2.b(
                        painterAdd,
                        label,
                        circleModifier,
                        colorWhite,
                        composer,
                        0
                    )
                }
                return
            }
        }
    }
}
