/*
 * Renders one option row of the dropdown menu. It picks a modifier so that a single row gets
 * focusRequester, and caches a click action keyed on every field the action uses. It then passes
 * that action and an OptionTextLambda label to b2.e0_2.a.
 */
package app.home.ui

import kotlin.jvm.internal.Lambda
import texts.OptionTextLambda
import f2.D
import f2.O
import f2.U
import f2.b0
import f2.d
import f2.f
import f2.g
import f2.h
import f2.l0
import f2.p

class DropdownItemContent(
        @JvmField val enabled: Boolean,
        @JvmField val index: Int,
        @JvmField val focusRequester: w2.q_2,
        @JvmField val selectedState: f2.e1_2<Boolean>,
        @JvmField val onSelect: (String) -> Unit,
        @JvmField val option: gj.l_2<*, *>,
        @JvmField val expandedState: f2.e1_2<Boolean>
) : Lambda<Unit>(2), Function2<f2.o_2, Int, Unit> {
    override fun invoke(composer: f2.o_2, changed: Int) {
        // With changed 2 the mask gives 2, so when D() is true U() runs instead of rendering. With
        // changed 3 the mask gives 3 and the row renders.
        if ((changed and 0xb) == 2 && (composer as f2.u_2).D()) {
            (composer as f2.u_2).U()
        } else {
            val base = r2.q_2.a
            // Either the first or the second item requests focus, depending on the flag.
            val modifier: r2.t_2 = if (enabled && index == 0 || !enabled && index == 1)
                // Example: enabled false with index 1 picks this branch, and with enabled true
                // only index 0 does. index is the option's position from the loop in
                // ExposedDropdownMenuLambda.
                androidx.compose.foundation.a_2.g(androidx.compose.ui.focus.a_2.a(base, focusRequester), true, 2)
            else base
            val composerImpl = composer as f2.u_2
            composerImpl.b0(1037006875)
            // All six inputs of DropdownItemClickAction are checked, so a new action is built when
            // any of them changes. Otherwise the value from O() is reused.
            val invalid = composerImpl.d(index) or composerImpl.g(enabled) or
                    composerImpl.f(selectedState) or composerImpl.h(onSelect) or
                    composerImpl.f(option) or composerImpl.f(expandedState)
            var remembered = composerImpl.O()
            if (invalid || remembered == f2.n_2.a) {
                val clickAction = DropdownItemClickAction(index, enabled, onSelect, option, selectedState, expandedState)
                composerImpl.l0(clickAction)
                remembered = clickAction
            }
            val onClick = remembered as () -> Unit
            composerImpl.p(false)
            b2.e0_2.a(
                    onClick,
                    modifier,
                    false,
                    null,
                    n2.c_2.b(composerImpl, -456515044, OptionTextLambda(option, 10)),
                    composerImpl,
                    196608
            )
        }
    }
}
