package app.tickets.recharge

import app.errors.HttpErrorMapper
import app.network.ScreenNames
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.RechargePaypalRequest
import kotlinx.coroutines.flow.FlowCollector

class PaypalRechargeFlow(
    private val repository: RechargeRepository,
    private val amount: Float,
    private val flag: Boolean,
) : suspend (FlowCollector<Any?>) -> Unit {

    /** The suspend lambda's own form (the continuation last), as the recharge button's reference builds it. */
    constructor(repository: RechargeRepository, amount: Float, flag: Boolean, completion: kotlin.coroutines.Continuation<*>?) :
        this(repository, amount, flag)

    /** The flow's body, as BlockFlow runs it with the flow's collector. */
    override suspend fun invoke(collector: FlowCollector<Any?>) = emitTo(collector)
    /**
     * Emits exactly one mapped result per call; request and mapping errors are handled by
     * mapResponse and HttpErrorMapper, not here.
     */
    suspend fun emitTo(collector: FlowCollector<Any?>) {
        // Refresh and access tokens are read fresh from the session on every call.
        val request = RechargePaypalRequest(
            repository.sessionRepository.getRefreshToken(),
            repository.sessionRepository.getAccessToken(),
            amount,
            flag,
        )
        val response = repository.apiService.rechargeByPaypal(request)
        // Case 2 turns the response into RechargePaypalData.
        val result = ScreenNames.mapResponse(response, ResponseMappingLambda(2), HttpErrorMapper.INSTANCE)
        collector.emit(result)
    }
}
