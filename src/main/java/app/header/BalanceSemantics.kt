/*
 * Builds a Spanish balance and connected-minutes sentence, with the amount formatted by
 * TimerHelper, and hands it with the scope to y3.w_2.e.
 */
package app.header

import app.util.TimerHelper

class BalanceSemantics(private val amount: Float, private val minutes: Int) : (y3.l_2) -> Unit {
    override fun invoke(scope: y3.l_2) {
        y3.w_2.e(scope, "Saldo " + TimerHelper.formatAmount(amount) + ". Tiempo que llevas conectado " + minutes + " minutos")
        y3.w_2.i(scope, 3.0f)
    }
}
