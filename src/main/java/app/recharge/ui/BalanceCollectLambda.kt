package app.recharge.ui

import app.checkout.purchase.PurchaseUiState
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import kotlinx.coroutines.flow.Flow

class BalanceCollectLambda(
    private val flow: Flow<PurchaseUiState>,
    private val viewModel: RechargeBalanceViewModel,
    private val kind: Int,
) {

    suspend operator fun invoke() {
        when (kind) {
            // Kind 0 collects with collector variant 1, any other kind with variant 2; collect
            // suspends until the flow completes or the caller is cancelled.
            0 -> flow.collect(RechargeStateCollector(viewModel, 1))
            else -> flow.collect(RechargeStateCollector(viewModel, 2))
        }
    }

}
