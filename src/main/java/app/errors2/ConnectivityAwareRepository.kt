package app.errors2

import app.errors.ApiService
import app.connectivity.ConnectivityRepo
import ho.BaseApiService
import kotlinx.collections.immutable.toImmutableList
import home.model.DrawDetails
import app.errors.handleConnectivityErrors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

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

    /**
     * The calvoro game's data ("LT2", the game whose products CalvoroViewModel adds to the cart),
     * requested once: one value, the response; a failed request goes to the connectivity handler,
     * which emits its failure in place of the exception. CalvoroViewModel runs its cart request
     * once per value it gets from here.
     */
    fun globalActions(): Flow<Any?> = flow<Any?> {
        emit(apiService!!.getGameData("LT2"))
    }.handleConnectivityErrors(connectivityErrorHandler)
}
