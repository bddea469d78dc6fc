/*
 * Builds the dropdown field and the menu attached to it. It emits a container node and places a
 * text field whose value is label and whose click flips expandedState. The border colors change
 * when selectedState is true. It then passes an ExposedDropdownMenuLambda holding all options,
 * plus a cached dismiss action, to scope.a. expandedState and selectedState are also handed to
 * every menu item.
 */
package app.home.ui

import android.content.res.Configuration
import compositionlocals.AndroidCompositionLocals_androidKt
import app.sheet.i4_2
import app.sheet.r2_2
import app.sheet.y6_2
import f2.y2_2
import fields.FieldLabelLambda
import kotlin.jvm.internal.Lambda
import menus.MenuDismissLambda
import ui.theme.AppColors
import toggles.ExpandToggleLambda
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
import f2.f
import f2.i
import f2.j
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p

class ExposedDropdownMenuBoxLambda(
        @JvmField val expandedState: f2.e1_2<Boolean>,
        @JvmField val selectedState: f2.e1_2<Boolean>,
        @JvmField val label: String,
        @JvmField val index: Int,
        @JvmField val options: Array<gj.l_2<*, *>>,
        @JvmField val enabled: Boolean,
        @JvmField val focusRequester: w2.q_2,
        @JvmField val onSelect: (String) -> Unit
) : Lambda<Unit>(3), Function3<r2_2, f2.o_2, Int, Unit> {
    override fun invoke(scope: r2_2, composer: f2.o_2, intValue: Int) {
        // The low bits are filled only when intValue has none there. intValue 0 becomes 4 if
        // f(scope) is true, else 2. A nonzero (intValue and 0xe) leaves intValue as it is.
        val changed = if ((intValue and 0xe) == 0) intValue or (if ((composer as f2.u_2).f(scope)) 4 else 2) else intValue
        // With changed 18 the mask still gives 18, so U() runs when D() is true. With changed 4
        // the mask gives 0 and the field renders.
        if ((changed and 0x5b) == 18 && (composer as f2.u_2).D()) {
            (composer as f2.u_2).U()
        } else {
            val measurePolicy = g1.v_2.a(g1.k_2.c, r2.d_2.r, composer, 0)
            val composerImpl = composer as f2.u_2
            val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
            val localMap = composerImpl.l()
            val modifierCompanion = r2.q_2.a
            val materialized = r2.a_2.c(composer, modifierCompanion)
            val nodeFactory = q3.j.b
            composerImpl.e0()
            // S selects between k(nodeFactory) and o0(). The three B calls that follow run in both
            // cases.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            f2.b_2.B(composer, measurePolicy, q3.j.g)
            f2.b_2.B(composer, localMap, q3.j.f)
            val setCompositeKeyHash = q3.j.j
            // x0.a_2.i runs only when S is true or when the value from O() differs from this
            // call's hash, so an unchanged hash skips it.
            if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                x0.a_2.i(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            f2.b_2.B(composer, materialized, q3.j.d)
            // anchorRoleSemantics is index 12, which calls y3.w_2.g(receiver, 6).
            val anchorModifier = y3.n_2.b(
                    androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), false,
                    NavigationLambda.anchorRoleSemantics
            )
            composerImpl.b0(1253273674)
            val expandedChanged = composerImpl.f(expandedState)
            var toggle = composerImpl.O()
            val empty = f2.n_2.a
            // The toggle is rebuilt only when expandedState changes or O() returns f2.n_2.a. It is
            // then attached to the anchor through a_2.d.
            if (expandedChanged || toggle == empty) {
                toggle = ExpandToggleLambda(expandedState, 12)
                composerImpl.l0(toggle)
            }
            val onToggle = toggle as () -> Unit
            composerImpl.p(false)
            val clickableModifier = androidx.compose.foundation.a_2.d(15, null, anchorModifier, onToggle, false)
            val selected: y2_2<Boolean> = selectedState
            val colors: b2.s1_2
            // Selected fields pass AppColors.selectedBorder in the second and third color slots.
            // Unselected ones pass 0L in all four, and each branch has its own final mask.
            if (selected.value) {
                composerImpl.b0(1253274218)
                val selectedBorder = AppColors.selectedBorder
                colors = y6_2.d(0L, selectedBorder, selectedBorder, 0L, composer, 2097055)
                composerImpl.p(false)
            } else {
                composerImpl.b0(1253274441)
                colors = y6_2.d(0L, 0L, 0L, 0L, composer, 2097151)
                composerImpl.p(false)
            }
            // ignoreTextChange only casts its String, so edits never alter the value passed, which
            // stays label on every call.
            val onValueChange = NavigationLambda.ignoreTextChange
            val labelIndex = index
            // The label content comes from FieldLabelLambda(index, 2). The label string itself is
            // the field's first argument.
            val labelContent = n2.c_2.b(composer, -652340353, FieldLabelLambda(labelIndex, 2))
            val fieldContent = DropdownFieldContents.fieldContent
            i4_2.a(
                    label, onValueChange, clickableModifier, false, true, null,
                    labelContent, fieldContent, null, null, null, false, 0, 0, null, null,
                    colors, composer, 806903856, 0, 523688
            )
            androidx.compose.animation.b_2.c(selected.value, null, null, null, null, DropdownFieldContents.selectedIndicator, composer, 1572870, 30)
            composerImpl.p(true)
            // Half of screenHeightDp, taken from the Configuration read through composerImpl.j, is
            // passed to d_2.i. An 800 dp screen gives 400f.
            val menuModifier = y3.n_2.b(
                    androidx.compose.foundation.layout.d_2.i(
                            modifierCompanion, 0.0f,
                            (composerImpl.j(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp.toFloat() / 2, 1
                    ),
                    false, NavigationLambda.menuRoleSemantics
            )
            val expanded = expandedState.value
            composerImpl.b0(-827590296)
            // The dismiss action is keyed on expandedState, selectedState and label, so a change
            // to any of them builds a new MenuDismissLambda.
            val stateChanged = composerImpl.f(expandedState) or composerImpl.f(selected)
            val text = label
            val invalid = stateChanged or composerImpl.f(text)
            var dismiss = composerImpl.O()
            if (invalid || dismiss == empty) {
                dismiss = MenuDismissLambda(text, 4, expandedState, selected)
                composerImpl.l0(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            composerImpl.p(false)
            // Worked flags: changed 4 gives (4 shl 15) and 0x70000 = 0x20000. OR-ing with 0x6000
            // then gives 0x26000.
            scope.a(
                    expanded, onDismiss,
                    menuModifier, null,
                    n2.c_2.b(
                            composer, 691592350,
                            ExposedDropdownMenuLambda(
                                    options,
                                    enabled,
                                    focusRequester,
                                    selectedState,
                                    onSelect,
                                    expandedState
                            )
                    ),
                    composer, (changed shl 15 and 0x70000) or 0x6000
            )
        }
    }
}
