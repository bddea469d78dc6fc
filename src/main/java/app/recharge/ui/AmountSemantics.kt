/*
 * Builds the spoken description for a chip. Branch 0 gives the 3 € text and checks amount.h()
 * against 3f. Any other branch, 1 included, gives the 10 € text and checks against 10f.
 */
package app.recharge.ui

import f2.j1_2
import app.layout2.l_2
import app.layout2.w_2
import f2.e
import f2.h
import f2.i

class AmountSemantics(private val amount: j1_2, private val branch: Int) : Function1<l_2, Unit> {
    override fun invoke(scope: l_2) {
        when (this.branch) {
            0 -> {
                w_2.i(scope, 2.1f)
                // The comparison is exact float equality, so 3f reads "Opción seleccionada" while
                // 3.01f reads "Opción no seleccionada".
                w_2.e(
                    scope,
                    if (amount.h() == 3f) "3 €, Opción seleccionada" else "3 €, Opción no seleccionada"
                )
            }
            else -> {
                w_2.i(scope, 2.3f)
                w_2.e(
                    scope,
                    if (amount.h() == 10f) "10 €, Opción seleccionada" else "10 €, Opción no seleccionada"
                )
            }
        }
    }

}
