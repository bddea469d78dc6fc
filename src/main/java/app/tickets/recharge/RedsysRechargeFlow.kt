/*
 * Builds a bank-card recharge request from the session's refresh and access tokens, the amount and
 * the saved-card flags. It sends the request through the repository's API service, maps the
 * response and emits that one result to the collector. The same instance is the suspend body a
 * flow runs.
 */
package app.tickets.recharge

import app.errors.HttpErrorMapper
import app.network.ScreenNames
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.RechargeRedsysRequest
import kotlinx.coroutines.flow.FlowCollector

class RedsysRechargeFlow(
    private val repository: RechargeRepository,
    private val amount: Float,
    private val useSavedCard: Boolean,
    private val saveCard: Boolean,
) : suspend (FlowCollector<Any?>) -> Unit {

    /** The suspend lambda's own form (the continuation last), as RechargeLoadCoroutine builds it. */
    constructor(repository: RechargeRepository, amount: Float, useSavedCard: Boolean, saveCard: Boolean, completion: kotlin.coroutines.Continuation<*>?) :
        this(repository, amount, useSavedCard, saveCard)

    /** The flow's body, as FlowOperator runs it with the flow's collector. */
    override suspend fun invoke(collector: FlowCollector<Any?>) = emitTo(collector)

    suspend fun emitTo(collector: FlowCollector<Any?>) {
        val request = RechargeRedsysRequest(
            repository.sessionRepository.getRefreshToken(),
            repository.sessionRepository.getAccessToken(),
            amount,
            useSavedCard,
            saveCard,
        )
        val response = repository.apiService.rechargeByBankCard(request)
        // Case 3 casts the payload to RechargeRedsysResponse and copies its signature, ids and
        // URLs into RechargeRedsysData.
        val result = ScreenNames.mapResponse(response, ResponseMappingLambda(3), HttpErrorMapper.INSTANCE)
        collector.emit(result)
    }
}
