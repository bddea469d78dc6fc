/*
 * Describes a backend request as a function of the API and the session it is handed, so the same
 * object can be called again after the session's tokens change.
 */
package app.session

import app.errors.ApiService
import es.valrelor.juegosonce.mobile.core.data.user.GetBalanceResponse
import es.valrelor.juegosonce.mobile.core.data.user.GetWalletRequest
import retrofit2.Response

/**
 * One backend request made with the session's tokens; [WalletSessionManager.refreshAndRetry] runs
 * it and repeats it once after renewing an expired token.
 */
fun interface WalletCall<T> {
    suspend fun call(api: ApiService, session: UserSessionState): Response<T>
}

/**
 * The balance of the logged-in user.
 */
object RefreshSignal : WalletCall<GetBalanceResponse> {
    /**
     * Token and code are read at call time, so a retry after a token renewal sends the new token.
     */
    override suspend fun call(api: ApiService, session: UserSessionState): Response<GetBalanceResponse> =
        api.getBalance(GetWalletRequest(session.token, session.code))
}
