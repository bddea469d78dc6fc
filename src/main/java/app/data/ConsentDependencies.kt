package app.data

import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.session.WalletSessionManager

/**
 * Groups the API, connectivity and session dependencies passed together.
 */
class ConsentDependencies(
    val apiService: ApiService,
    val connectivityErrorHandler: ConnectivityRepo,
    val sessionRepository: WalletSessionManager,
)
