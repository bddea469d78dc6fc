/*
 * Fills the dropdown menu with one DropdownItemContent per option. Each is wrapped with the same
 * key, -93723911, and handed to MenuComponents.showItemsPanel.
 */
package app.home.ui

import kotlin.jvm.internal.Lambda
import f2.D
import f2.U

class ExposedDropdownMenuLambda(
        @JvmField val options: Array<gj.l_2<*, *>>,
        @JvmField val enabled: Boolean,
        @JvmField val focusRequester: w2.q_2,
        @JvmField val selectedState: f2.e1_2<Boolean>,
        @JvmField val onSelect: (String) -> Unit,
        @JvmField val expandedState: f2.e1_2<Boolean>
) : Lambda<Unit>(3), Function3<g1.x_2, f2.o_2, Int, Unit> {
    override fun invoke(scope: g1.x_2, composer: f2.o_2, intValue: Int) {
        // With intValue 16 the mask gives 16, so when D() is true only U() runs and no items are
        // built.
        if ((intValue and 0x51) == 16 && (composer as f2.u_2).D()) {
            (composer as f2.u_2).U()
        } else {
            var i = 0
            // i counts the options in array order and becomes each item's index, which
            // DropdownItemContent uses to choose the focused row. An empty array emits nothing.
            for (option in options) {
                MenuComponents.showItemsPanel(
                        n2.c_2.b(
                                composer,
                                -93723911,
                                DropdownItemContent(
                                        enabled,
                                        i,
                                        focusRequester,
                                        selectedState,
                                        onSelect,
                                        option,
                                        expandedState
                                )
                        ),
                        composer,
                        6
                )
                i++
            }
        }
    }
}
