/*
 * Writes each balance that a flow emits into the recharge view model's state, and runs as a
 * coroutine body. invoke(scope, completion) starts the suspending invoke() with the given
 * continuation and ignores the scope. The collection lasts until the flow completes or the
 * coroutine is cancelled.
 */
package recharge

import app.balance.Balance
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the fetched balances into the recharge screen's state: each balance sets its total and
 * its weekly reload. Launched as a coroutine body.
 */
class CollectLambda(
    val flow: Flow<*>,
    completion: Continuation<*>?,
    val model: RechargeBalanceViewModel,
    val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * startCoroutineUninterceptedOrReturn runs the body on the calling thread without a
     * dispatcher. It returns COROUTINE_SUSPENDED if the body suspends, otherwise the body's
     * result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        flow.collect { value ->
            val balance = value as Balance
            // Each value replaces only the total and the weekly reload and copies the rest of the
            // current state, so the last value wins. A value that is not a Balance throws
            // ClassCastException and ends the collection.
            model.uiStateHolder.value = model.getUiState().copy(
                totalBalance = balance.totalBalance,
                weeklyReload = balance.weeklyReload
            )
        }
    }
}
