/*
 * Session requests for the user's games, orders and profile, each a stateless object whose request
 * is built from the session given at call time. Because nothing is captured in advance,
 * WalletSessionManager.refreshAndRetry can repeat the same object after a renewal and the repeat
 * carries the renewed tokens.
 */
package app.session

import app.errors.ApiService
import es.valrelor.juegosonce.mobile.core.data.user.GetUserGamesResponse
import es.valrelor.juegosonce.mobile.core.data.user.GetUserOrdersResponse
import es.valrelor.juegosonce.mobile.core.data.user.GetUserRequest
import es.valrelor.juegosonce.mobile.core.data.user.GetUserResponse
import es.valrelor.juegosonce.mobile.core.data.user.GetWalletRequest
import retrofit2.Response

/**
 * The games of the session; the session data source keeps the draw games from the response.
 */
object WalletEvent : WalletCall<GetUserGamesResponse> {
    /**
     * Sends exactly what WalletQuery sends; the two objects differ only in which part of the games
     * response their callers read.
     */
    override suspend fun call(api: ApiService, session: UserSessionState): Response<GetUserGamesResponse> =
        api.getUserGames(GetWalletRequest(session.token, session.code))
}

/**
 * The same games request, read for its instant games.
 */
object WalletQuery : WalletCall<GetUserGamesResponse> {
    override suspend fun call(api: ApiService, session: UserSessionState): Response<GetUserGamesResponse> =
        api.getUserGames(GetWalletRequest(session.token, session.code))
}

/**
 * The orders of the logged-in user.
 */
object WalletRequest : WalletCall<GetUserOrdersResponse> {
    /**
     * Nothing is cached here: every invocation is a fresh backend request.
     */
    override suspend fun call(api: ApiService, session: UserSessionState): Response<GetUserOrdersResponse> =
        api.getUserOrders(GetWalletRequest(session.token, session.code))
}

/**
 * The profile of the logged-in user, from which the session's user is built.
 */
object WalletCommand : WalletCall<GetUserResponse> {
    /**
     * The only call here that builds a GetUserRequest instead of a GetWalletRequest, from the same
     * token and code.
     */
    override suspend fun call(api: ApiService, session: UserSessionState): Response<GetUserResponse> =
        api.getUser(GetUserRequest(session.token, session.code))
}
