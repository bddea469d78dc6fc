/*
 * Draws a debounced button whose modifier takes its values from R.dimen.padding_medium. Variant 0
 * draws it whatever the label holds, while any other variant draws it only for a non-empty label.
 * Both paths read the dimension three times, cache a ButtonClickLambda over onClick and
 * onLongClick, and pass it to SharedComponents.showDebouncedButton. The paths differ only in the
 * cache key and the ButtonClickLambda index, 0 or 1.
 */
package app.home.ui

import es.valrelor.juegosonce.mobile.R
import kotlin.jvm.internal.Lambda
import f2.A
import f2.D
import f2.O
import f2.U
import f2.b0
import f2.h
import f2.l0
import f2.p

class PaddedButtonLambda(
        @JvmField val label: String,
        @JvmField val onClick: () -> Unit,
        @JvmField val onLongClick: () -> Unit,
        @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<f2.o_2, Int, Unit> {
    override fun invoke(composer: f2.o_2, changed: Int) {
        if (variant == 0) {
            // With changed 2 the mask gives 2, so when D() is true only U() runs. With changed 3
            // the mask gives 3 and the button is drawn.
            if ((changed and 0xb) == 2 && (composer as f2.u_2).D()) {
                (composer as f2.u_2).U()
            } else {
                val start = p5.f_2.A(composer, R.dimen.padding_medium)
                val end = p5.f_2.A(composer, R.dimen.padding_medium)
                val bottom = p5.f_2.A(composer, R.dimen.padding_medium)
                // The dimension goes into the first, third and fourth slots, with 0f in the
                // second.
                val modifier = androidx.compose.foundation.layout.a_2.n(r2.q_2.a, start, 0f, end, bottom)
                val composerImpl = composer as f2.u_2
                composerImpl.b0(-2011052954)
                val onClick: () -> Unit = onClick
                val clickChanged = composerImpl.h(onClick)
                val onLongClick: () -> Unit = onLongClick
                // The click action is rebuilt when onClick or onLongClick changes, or when O()
                // returns f2.n_2.a. Otherwise it is reused.
                val invalid = clickChanged or composerImpl.h(onLongClick)
                var remembered = composerImpl.O()
                if (invalid || remembered == f2.n_2.a) {
                    remembered = ButtonClickLambda(onClick, onLongClick, 0)
                    composerImpl.l0(remembered)
                }
                val onButtonClick = remembered as () -> Unit
                composerImpl.p(false)
                // Only the modifier, label, click action and composer vary here. The other
                // arguments are constants shared by both branches.
                SharedComponents.showDebouncedButton(
                        modifier,
                        label,
                        0L,
                        0L,
                        false,
                        null,
                        null,
                        0L,
                        false,
                        false,
                        onButtonClick,
                        composerImpl,
                        0,
                        0,
                        1020
                )
            }
            return
        }
        // Non-zero variants test the skip condition first. When it fails they go on to the label
        // check, and when it holds they reach the U() call at the end.
        if ((changed and 0xb) != 2 || !(composer as f2.u_2).D()) {
            // An empty label returns here, so nothing is drawn and U() is not called.
            if (!(label.length > 0)) {
                return
            }
            val start = p5.f_2.A(composer, R.dimen.padding_medium)
            val end = p5.f_2.A(composer, R.dimen.padding_medium)
            val bottom = p5.f_2.A(composer, R.dimen.padding_medium)
            val modifier2 = androidx.compose.foundation.layout.a_2.n(r2.q_2.a, start, 0f, end, bottom)
            val composerImpl = composer as f2.u_2
            // The key differs from variant 0's -2011052954, and the cached action below is built
            // with index 1.
            composerImpl.b0(-2011052280)
            val onClick2: () -> Unit = onClick
            val clickChanged2 = composerImpl.h(onClick2)
            val onLongClick2: () -> Unit = onLongClick
            val invalid2 = clickChanged2 or composerImpl.h(onLongClick2)
            var remembered = composerImpl.O()
            if (invalid2 || remembered == f2.n_2.a) {
                remembered = ButtonClickLambda(onClick2, onLongClick2, 1)
                composerImpl.l0(remembered)
            }
            val onButtonClick2 = remembered as () -> Unit
            composerImpl.p(false)
            SharedComponents.showDebouncedButton(
                    modifier2,
                    label,
                    0L,
                    0L,
                    false,
                    null,
                    null,
                    0L,
                    false,
                    false,
                    onButtonClick2,
                    composerImpl,
                    0,
                    0,
                    1020
            )
            return
        }
        (composer as f2.u_2).U()
    }
}
