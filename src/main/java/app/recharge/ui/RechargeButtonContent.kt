/*
 * Fills the recharge button with one of three contents, tested in order. The go-home label shows
 * when isAuthenticated and isLoading are both true, or when isOffline is true. The PayPal image
 * shows when stateFlag.h() is 2, and the formatted balance text shows otherwise. The first test
 * wins, so isOffline true with stateFlag 2 still shows the go-home label. Each branch brackets its
 * content with its own b0 key and a p(false).
 */
package app.recharge.ui

import app.sheet.u7_2
import es.valrelor.juegosonce.mobile.R
import f2.e1_2
import f2.j1_2
import f2.k1_2
import f2.o_2
import f2.u_2
import ui.theme.AppColors
import ui.theme.FontStyles
import f2.A
import f2.D
import f2.U
import f2.b0
import f2.h
import f2.p
import runtime.getValue

class RechargeButtonContent(
    private val isAuthenticated: Boolean,
    private val isLoading: Boolean,
    private val isOffline: Boolean,
    private val isEnabled: Boolean,
    private val stateFlag: k1_2,
    private val balance: j1_2,
    private val enabledState: e1_2<Boolean>,
    private val loadingState: e1_2<Boolean>
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        val composer3 = composer as o_2
        // flags must be a Number or the cast throws; its bits under 0xb equal to 2, with D() true,
        // lead only to U().
        if (((flags as Number).toInt() and 0xb) == 2 && (composer3 as u_2).D()) {
            (composer3 as u_2).U()
        } else if ((this.isAuthenticated && this.isLoading) || this.isOffline) {
            val composerImpl = composer3 as u_2
            composerImpl.b0(1553933363)
            val label = p6.c_2.B(composerImpl, R.string.button_goHome)
            val style = FontStyles.buttonLabel
            u7_2.b(label, null, y2.r_2.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 384, 0, 65530)
            composerImpl.p(false)
        } else if (this.stateFlag.h() == 2) {
            // PayPal button image
            val composerImpl = composer3 as u_2
            composerImpl.b0(1553933664)
            val painter = p3.e_2.D(R.drawable.ic_paypal_button, 0, composerImpl)
            val alignment = r2.d_2.e
            vj.a_2.u(
                painter, null, y3.n_2.b(androidx.compose.foundation.layout.d_2.c, false, RechargeSemantics.paypalButton), alignment,
                o3.i_2.e, 0.0f, composerImpl, 27704, 96
            )
            composerImpl.p(false)
        } else {
            val composerImpl = composer3 as u_2
            composerImpl.b0(1553934313)
            val balanceText = p6.c_2.A(
                R.string.rechargeBalance_button,
                arrayOf<Any>(String.format("%,.2f €", this.balance.h())),
                composerImpl
            )
            val style = FontStyles.buttonLabel
            // y2.r_2.e is used only when isEnabled holds and either enabledState is false or
            // loadingState is true. For example, isEnabled true, enabledState true and
            // loadingState false falls to AppColors.disabledText.
            val textColor = if (this.isEnabled && (!(enabledState.getValue() as Boolean) || (loadingState.getValue() as Boolean))) {
                y2.r_2.e
            } else {
                AppColors.disabledText.value.toLong()
            }
            u7_2.b(balanceText, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65530)
            composerImpl.p(false)
        }
    }
}
