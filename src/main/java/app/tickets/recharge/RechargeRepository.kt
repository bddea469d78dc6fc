package app.tickets.recharge

import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.flow.DataState
import app.session.WalletSessionManager
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.RechargePaypalConfirmRequest
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.RechargePaypalConfirmResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the API, connectivity and session dependencies shared by the recharge flows.
 */
class RechargeRepository(
    val apiService: ApiService,
    @JvmField val connectivityErrorHandler: ConnectivityRepo,
    val sessionRepository: WalletSessionManager,
) {

    /**
     * Confirms the PayPal order [orderId] (the recharge token the checkout was opened with) of the
     * recharge [movementId]; the server credits the balance only once PayPal has the order paid.
     * Emits one DataState: Success with the confirmation, Error with the server's error code when it
     * refuses, Failure when the request throws.
     */
    fun capturePaypalPayment(orderId: String, movementId: String): Flow<DataState<RechargePaypalConfirmResponse>> = flow {
        val result = try {
            val response = apiService.rechargePaypalConfirm(
                RechargePaypalConfirmRequest(
                    sessionRepository.getRefreshToken(),
                    sessionRepository.getAccessToken(),
                    orderId,
                    movementId,
                )
            )
            val body = response.body()
            if (response.isSuccessful && body != null) {
                DataState.Success(body)
            } else {
                DataState.Error(response.errorBody()?.string() ?: response.code().toString())
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            DataState.Failure(e)
        }
        emit(result)
    }

    /** The session the recharge requests are made for (the user's code and token). */
    val session: WalletSessionManager get() = sessionRepository

    val api: ApiService get() = apiService

    /** The dispatcher the repository's requests run on (the session manager's IO dispatcher). */
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher get() = sessionRepository.dispatcher
}
