/*
 * Writes description text for an option from selectionState.h(). Branch 0 reports selected when
 * the value equals 2, and branch 1 when it equals 1, each after h(scope) and an i call with 21f or
 * 13f. Any other branch sets only "label. Eliminar un sorteo", and only when the value is above 1.
 * For example, optionLabel "A" with value 3 gives "A. Eliminar un sorteo".
 */
package app.recharge.ui

import f2.k1_2
import app.layout2.l_2
import app.layout2.w_2
import f2.e
import f2.h
import f2.i
import f2.q

class OptionSemanticsAction(
    private val optionLabel: String,
    private val selectionState: k1_2,
    private val branch: Int
) : Function1<l_2, Unit> {
    override fun invoke(scope: l_2) {
        when (this.branch) {
            0 -> {
                w_2.h(scope)
                w_2.i(scope, 21f)
                g4.o_2.q(StringBuilder().append(this.optionLabel), if (selectionState.h() == 2) " Opción seleccionada" else " Opción no seleccionada", scope)
            }
            1 -> {
                w_2.h(scope)
                w_2.i(scope, 13f)
                g4.o_2.q(StringBuilder().append(this.optionLabel), if (selectionState.h() == 1) " Opción seleccionada" else " Opción no seleccionada", scope)
            }
            else -> {
                // With a value of 0 or 1 this branch sets nothing on scope.
                if (selectionState.h() > 1) {
                    w_2.e(scope, "${this.optionLabel}. Eliminar un sorteo")
                }
            }
        }
    }
}
