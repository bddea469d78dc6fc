package app.tasks

import app.balance.Balance
import app.errors.HttpErrorMapper
import app.network.handleResponse
import app.session.RefreshSignal
import app.session.WalletSessionManager
import es.valrelor.juegosonce.mobile.core.data.user.GetBalanceResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A request flow's body (BlockFlow runs it with the flow's collector) over the session manager
 * [source]; kind 12, the only one written (CoroutineTask kind 25 names it): the user's balance with
 * the session's tokens (renewed once when expired), emitted as one ConfigResult carrying the
 * Balance.
 */
class BlockTask(
    private val source: WalletSessionManager,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            12 -> {
                val response = source.refreshAndRetry(RefreshSignal)
                val toBalance: suspend (Any?) -> Any? = { Balance((it as GetBalanceResponse).weeklyReload, it.totalBalance) }
                collector.emit(handleResponse(response, toBalance, HttpErrorMapper.INSTANCE))
            }
            else -> throw IllegalStateException("BlockTask kind $kind")
        }
    }
}
