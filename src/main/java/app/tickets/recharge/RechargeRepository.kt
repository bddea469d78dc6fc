package app.tickets.recharge

import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.session.WalletSessionManager

/**
 * Holds the API, connectivity and session dependencies shared by the recharge flows.
 */
class RechargeRepository(
    val apiService: ApiService,
    val connectivityErrorHandler: ConnectivityRepo,
    val sessionRepository: WalletSessionManager,
)
