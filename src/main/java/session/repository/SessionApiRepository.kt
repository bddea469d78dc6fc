package session.repository

import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.network.BaseApiService
import app.session.WalletSessionManager

/**
 * Holds the session manager next to the connectivity handler and shares the base API service
 * setup.
 */
class SessionApiRepository(
    apiService: ApiService,
    val connectivityErrorHandler: ConnectivityRepo,
    private val sessionRepository: WalletSessionManager,
) : BaseApiService(apiService) {
}
