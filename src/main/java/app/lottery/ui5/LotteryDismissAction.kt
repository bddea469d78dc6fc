/*
 * Dismiss callback: for every kind value it calls resetState on the view model and only then calls
 * onDone, so onDone always runs after the reset.
 */
package app.lottery.ui5

import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
import es.valrelor.juegosonce.mobile.features.lotery.ui.resetState
import kotlin.jvm.internal.Lambda

class LotteryDismissAction(
    val viewModel: LotteryViewModel,
    val onDone: Function0<Unit>,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.resetState()
                onDone()
            }
            else -> {
                viewModel.resetState()
                onDone()
            }
        }
    }
}
