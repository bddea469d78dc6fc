package api.repository

import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.network.BaseApiService

class ApiRepository(
    apiService: ApiService,
    private val connectivityErrorHandler: ConnectivityRepo
) : BaseApiService(apiService) {
    /**
     * Kept per repository instance and starts empty.
     */
    private val queuedRequests = ArrayList<Any?>()
}
