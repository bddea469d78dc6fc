package app.session2

import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.flow.LaunchUtils
import app.balance.ConfigResult
import app.errors.HttpErrorMapper
import app.network.handleResponse
import app.session.WalletCall
import app.session.WalletEvent
import app.session.WalletSessionManager
import kotlinx.coroutines.flow.Flow
import es.valrelor.juegosonce.mobile.core.data.user.GetWalletRequest
import es.valrelor.juegosonce.mobile.core.data.user.GetWeeklyExpenseResponse
import kotlinx.coroutines.flow.flow

class SessionDataSource(
    val apiService: ApiService,
    val connectivityErrorHandler: ConnectivityRepo,
    val sessionRepository: WalletSessionManager
) {
    /**
     * Errors raised while fetching are routed through the connectivity handler instead of ending
     * collectors abruptly.
     */
    fun sessionFlow(): Flow<List<ConfigEntity>> {
        return LaunchUtils.handleErrors(
            flow {
                val sessionRepository = sessionRepository
                // Exactly one value is emitted per collection; collecting again issues a fresh
                // refresh request.
                emit(
                    sessionRepository.refreshAndRetry(WalletEvent).mapResponse(
                        { response ->
                            response.juegosOnce.map { raw -> raw.toConfigEntity() }
                        },
                        sessionRepository.observeWallet()
                    )
                )
            },
            connectivityErrorHandler
        )
    }

    /** The signed-in user's email, as the profile holds it; empty when no profile is loaded. */
    fun getUserEmail(): String = sessionRepository.user?.userEmail ?: ""

    /** The connectivity handler under the name the recharge success task shares the balance flow with. */
    val context: ConnectivityRepo get() = connectivityErrorHandler

    /**
     * The signed-in user's weekly expense (Wallet/WeeklyExpense) as one result, its data the amount: what
     * the checkout's collector (CheckoutStateCollector) fetches while the user is signed in.
     */
    fun purchaseResultFlow(): Flow<ConfigResult> = flow {
        val response = sessionRepository.refreshAndRetry(WalletCall { api, session ->
            api.getWeeklyExpense(GetWalletRequest(session.token, session.code))
        })
        val amount: suspend (Any?) -> Any? = { (it as GetWeeklyExpenseResponse).weeklyExpense }
        emit(handleResponse(response, amount, HttpErrorMapper.INSTANCE))
    }
}
