package app.errors2

import app.errors.ApiService
import app.connectivity.ConnectivityRepo
import ho.BaseApiService
import kotlinx.collections.immutable.toImmutableList
import home.model.DrawDetails

/**
 * The API service goes to the base class, while the connectivity handler is only stored here.
 */
class ConnectivityAwareRepository(
    apiService: ApiService,
    val connectivityErrorHandler: ConnectivityRepo
) : BaseApiService(apiService) {

    init {
        // Builds an empty details value; the result is not kept
        DrawDetails("", "", "", "", "", "", "", emptyList<Nothing>().toImmutableList(), false, "", 0.0f, 0, "", "", "")
    }
}
