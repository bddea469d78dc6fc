/*
 * Forwards its stored view models, texts, callbacks and navigator unchanged to
 * RechargeSuccessScreen along with the current composer. The changed argument is ignored; the
 * stored flags with bit 0 set are passed through E instead. For example, stored flags 6 or 7 both
 * send 7 to E.
 */
package app.recharge.ui

import es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeSuccessViewModel
import f2.o_2
import w2.q_2

class RechargeSuccessContent2(
    private val rechargeViewModel: RechargeSuccessViewModel,
    private val velnolioViewModel: VelnolioViewModel,
    private val amountText: String,
    private val dateText: String,
    private val onBack: Function0<Unit>,
    private val isLoading: Boolean,
    private val onRetry: Function0<Unit>,
    private val navigator: q_2,
    private val onSelect: Function1<Any?, Unit>,
    private val flags: Int
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        app.callbacks.RechargeSuccessUi.RechargeSuccessScreen(
            rechargeViewModel,
            velnolioViewModel,
            amountText,
            dateText,
            onBack,
            isLoading,
            onRetry,
            navigator,
            onSelect,
            composer,
            f2.b_2.E(this.flags or 0x1)
        )
    }
}
