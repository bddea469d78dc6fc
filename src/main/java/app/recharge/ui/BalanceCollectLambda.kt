package app.recharge.ui

import app.checkout.purchase.PurchaseUiState
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class BalanceCollectLambda(
    private val flow: Flow<PurchaseUiState>,
    private val viewModel: RechargeBalanceViewModel,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The suspend lambda's own form (flow, completion, view model, kind), as the recharge button's reference starts kind 1 with the PayPal order's flow. */
    @Suppress("UNCHECKED_CAST")
    constructor(flow: Flow<*>, completion: Continuation<*>?, viewModel: RechargeBalanceViewModel, kind: Int) :
        this(flow as Flow<PurchaseUiState>, viewModel, kind)

    /** Runs the collection as a coroutine's body (launch hands it the scope and the continuation). */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        when (kind) {
            // Kind 0 collects with collector variant 1, any other kind with variant 2; collect
            // suspends until the flow completes or the caller is cancelled.
            0 -> flow.collect(RechargeStateCollector(viewModel, 1))
            else -> flow.collect(RechargeStateCollector(viewModel, 2))
        }
    }

}
