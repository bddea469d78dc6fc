/*
 * Runs the balance request when the flow is collected and emits what handleResponse makes of the
 * response.
 */
package app.rechargeinfo

import app.balance.Balance
import app.errors.HttpErrorMapper
import app.network.handleResponse
import app.session.RefreshSignal
import app.session2.SessionDataSource
import es.valrelor.juegosonce.mobile.core.data.user.GetBalanceResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A request flow's body (BlockFlow runs it with the flow's collector) over the user's data source
 * [source]; kind 0, the only one: the balance after a recharge, with the session's tokens (renewed
 * once when expired), emitted as one ConfigResult carrying the Balance.
 */
class RechargeInfoTask(
    private val source: SessionDataSource,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = source.sessionRepository.refreshAndRetry(RefreshSignal)
        // The mapping assumes the success body is a GetBalanceResponse and builds the Balance from
        // its weeklyReload and totalBalance, in that order.
        val toBalance: suspend (Any?) -> Any? = { Balance((it as GetBalanceResponse).weeklyReload, it.totalBalance) }
        // There is one emit per run, so a collector gets a single value for each collection.
        collector.emit(handleResponse(response, toBalance, HttpErrorMapper.INSTANCE))
    }
}
