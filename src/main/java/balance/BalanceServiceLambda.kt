package balance

import app.balance.Balance
import app.session.FetchBalanceJob
import app.session.WalletSessionManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * The balance fetch as a flow body: the session fetches the wallet balance (a 401 ends the
 * session, other errors go to the connectivity handler), then the balance it holds is emitted.
 * Nothing is emitted while no balance has been fetched.
 */
class BalanceServiceLambda(
    val service: WalletSessionManager,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {

    override fun invoke(collector: FlowCollector<Any?>, completion: Continuation<Unit>): Any? =
        suspend { fetch(collector) }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun fetch(collector: FlowCollector<Any?>) {
        FetchBalanceJob(service.scope, service, null, null)(service.sessionState.value)
        val balance: Balance? = service.eventChannel.replayCache.lastOrNull()
        if (balance != null) {
            collector.emit(balance)
        }
    }
}
