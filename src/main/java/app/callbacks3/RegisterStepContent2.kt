/*
 * Draws the header of the first registration step as a Compose content callback whose layout
 * follows the collapsing state's progress value. invoke reads that progress once and derives the
 * title's font size and offsets and the subtitle's top offset from it. It then emits a full-width
 * box holding a background image and a back top bar, followed by a spacer, the title and the
 * subtitle. collapsingState supplies the progress, isButtonEnabled picks the image's fifth
 * argument, and closeAction is handed to the top bar.
 */
package app.callbacks3

import app.home.ui.BackTopBar
import app.spacing.VerticalSpacer
import ui.theme.AppColors
import ui.theme.Dimens
import ui.theme.FontStyles
import app.sheet.u7_2
import app.codec.n0_2
import es.valrelor.juegosonce.mobile.R
import f2.u1_2
import o3.p0_2
import f2.D
import f2.O
import f2.S
import f2.T
import f2.c
import f2.d
import f2.e
import f2.e0
import f2.g
import f2.i
import f2.k
import f2.l
import f2.o0
import f2.p

/**
 * Collapsing toolbar content of the first registration step.
 */
class RegisterStepContent(
    val collapsingState: mn.j,
    val isButtonEnabled: Boolean,
    val closeAction: () -> Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 must be the mn.k_2 scope used to place both texts, and p2 must be the composer; p3 is
     * only cast to Number and its value is dropped.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as mn.k_2
        val composer = p2 as f2.o_2
        (p3 as Number).toInt()
        val progress = collapsingState.a.g()
        val baseFontSize = 14f
        // The size is linear in progress: progress 0 gives 14 and progress 1 gives 28 as the
        // second argument.
        val titleFontSize = a.a_2.G0(4294967296L, baseFontSize * progress + baseFontSize)
        // Worked values: at progress 0 the title starts at 40 with top 57 and the subtitle top is
        // 70; at progress 1 they are 15, 80 and 125.
        val titleStart = -25 * progress + 40
        val titleTop = 23 * progress + 57
        val subtitleTop = 55 * progress + 70
        val modifier = r2.q_2.a
        val boxModifier = androidx.compose.foundation.layout.d_2.r(
            androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                AppColors.headerBackground,
                y2.h0_2.a
            ),
            3
        )
        val topStart = r2.d_2.a
        val measurePolicy: p0_2 = g1.p_2.d(topStart, false)
        val composerImpl = composer as f2.u_2
        // This is read before e0() runs and compared below against O(), so the hash step runs only
        // when S is true or the two values differ.
        val hashCode = composerImpl.T.hashCode()
        val localMap: u1_2 = composerImpl.l()
        val materialized = r2.a_2.c(composer, boxModifier)
        val factory: q3.i_2 = q3.j.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.o0()
        }
        f2.b_2.B(composer, measurePolicy, q3.j.g)
        f2.b_2.B(composer, localMap, q3.j.f)
        val setHash: q3.h_2 = q3.j.j
        if (composerImpl.S || composerImpl.O() != hashCode) {
            x0.a_2.i(hashCode, composerImpl, hashCode, setHash)
        }
        f2.b_2.B(composer, materialized, q3.j.d)
        val painter = p3.e_2.D(R.drawable.bg_legs, 0, composer)
        val topCenter = r2.d_2.c
        val boxScope = androidx.compose.foundation.layout.b_2.a
        vj.a_2.u(
            painter,
            null,
            boxScope.a(modifier, topCenter),
            null,
            if (!isButtonEnabled) {
                o3.i_2.d
            } else {
                o3.i_2.g
            },
            0f,
            composer,
            56,
            104
        )
        val topBarModifier = boxScope.a(modifier, topStart)
        val padding = Dimens.spacing
        BackTopBar(
            androidx.compose.foundation.layout.a_2.o(topBarModifier, 0f, padding, 0f, 0f, 13),
            0L,
            "Salir del formulario de registro",
            closeAction,
            composer,
            384,
            2
        )
        composerImpl.p(true)
        VerticalSpacer(padding * 2, composer, 0)
        val text = p6.c_2.B(composer, R.string.register_step1_title)
        val titleStyle: n0_2 = FontStyles.title
        // The title turns to a different weight once the toolbar is fully collapsed
        val fontWeight = if (progress == 0f) f4.r_2.g else f4.r_2.i
        val textColor = y2.r_2.e
        u7_2.b(
            text,
            androidx.compose.foundation.layout.a_2.o(scope.a(modifier, topStart, topStart), titleStart, titleTop, 0f, 0f, 12),
            textColor,
            titleFontSize,
            null,
            fontWeight,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            384,
            0,
            65488
        )
        val text4 = p6.c_2.B(composer, R.string.register_step1_subtitle)
        val subtitleStyle: n0_2 = FontStyles.subtitle
        // The same value is used for the start and the end of the subtitle, so it is inset 15 on
        // each side.
        val horizontalPadding = 15f
        u7_2.b(
            text4,
            androidx.compose.foundation.layout.a_2.o(
                scope.a(pf.h_2.p(modifier, progress), topStart, topStart),
                horizontalPadding,
                subtitleTop,
                horizontalPadding,
                0f,
                8
            ),
            textColor,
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
            subtitleStyle,
            composer,
            384,
            0,
            65528
        )
        return Unit
    }
}
