/*
 * Draws the sheet header: a 270-high area in the theme's background colour, laid out by a measure
 * policy built from three objects kept across passes and filled by HeaderLayoutLambda. All
 * constructor values go unchanged to HeaderLayoutLambda, and sheetOffset carries the progress
 * value that sheetLayout read.
 */
package app.calvoro.ui

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.SizeKt
import f2.e1_2
import o3.i1_2
import o3.p0_2
import y2.h0_2
import f2.D
import f2.O
import f2.U
import f2.b0
import f2.e
import f2.g
import f2.l0
import f2.p

class SheetBodyLambda(
    val gameConfig: Theme,
    val focusRequester: w2.q_2,
    val gameName: String,
    val onDismiss: () -> Unit,
    val uiState: UiState,
    val sheetOffset: Float,
    val density: o4.c_2,
    val containerColor: Long,
    val onAction: () -> Unit
) : (f2.o_2, Int) -> Unit {

    override fun invoke(composer: f2.o_2, changed: Int) {
        val composerImpl = composer as f2.u_2
        // 0xb keeps bits 0, 1 and 3 of changed, and the work is skipped only when bit 1 alone is
        // set among them and D() is true.
        if ((changed and 0xb) == 2 && composerImpl.D()) {
            composerImpl.U()
        } else {
            val headerModifier = y3.n_2.b(r2.q_2.a, false, SemanticsLambdas.header)
            val theme = gameConfig
            val layoutModifier = SizeKt.g(
                SizeKt.e(BackgroundKt.a(headerModifier, theme.backgroundColor, h0_2.a), 1.0f),
                270f
            )
            composerImpl.b0(-270267587)
            composerImpl.b0(-3687241)
            // Each of the three objects is created once, when its slot still equals empty, and
            // reused later: the t4.s_2 measurer, the t4.o_2 scope, and a Boolean state starting
            // false.
            var measurer = composerImpl.O()
            val empty = f2.n_2.a
            if (measurer === empty) {
                measurer = t4.s_2()
                composerImpl.l0(measurer)
            }
            composerImpl.p(false)
            val layoutMeasurer = measurer as t4.s_2
            composerImpl.b0(-3687241)
            var scope = composerImpl.O()
            if (scope === empty) {
                scope = t4.o_2()
                composerImpl.l0(scope)
            }
            composerImpl.p(false)
            val layoutScope = scope as t4.o_2
            composerImpl.b0(-3687241)
            var remeasureState = composerImpl.O()
            if (remeasureState === empty) {
                remeasureState = f2.b_2.x(false)
                composerImpl.l0(remeasureState)
            }
            composerImpl.p(false)
            // pf.a_2.y returns a pair whose first item is used as the measure policy and whose
            // second is a no-argument callback passed to HeaderLayoutLambda.
            val measureResult = pf.a_2.y(layoutScope, remeasureState as e1_2, layoutMeasurer, composerImpl)
            val measurePolicy = measureResult.first as p0_2
            @Suppress("UNCHECKED_CAST")
            val onHelpersChanged = measureResult.second as () -> Unit
            // The measurer is also attached to the modifier through LambdaGroup with selector 7.
            val designInfoModifier = y3.n_2.b(layoutModifier, false, app.ui.compose.LambdaGroup(layoutMeasurer, 7))
            val headerContent = HeaderLayoutLambda(
                layoutScope,
                onHelpersChanged,
                theme,
                focusRequester,
                gameName,
                onDismiss,
                uiState,
                sheetOffset,
                density,
                containerColor,
                onAction
            )
            i1_2.a(designInfoModifier, n2.c_2.b(composerImpl, -819894182, headerContent), measurePolicy, composerImpl, 48)
            composerImpl.p(false)
        }
    }
}
