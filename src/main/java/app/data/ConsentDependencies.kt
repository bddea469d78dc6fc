package app.data

import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import app.session.WalletSessionManager
import es.valrelor.juegosonce.mobile.features.home.data.SelfEvaluationRequest
import es.valrelor.juegosonce.mobile.features.home.data.SelfEvaluationResponse
import java.io.IOException

/**
 * Groups the API, connectivity and session dependencies passed together.
 */
class ConsentDependencies(
    val apiService: ApiService,
    val connectivityErrorHandler: ConnectivityRepo,
    val sessionRepository: WalletSessionManager,
)
{
    /**
     * The self-evaluation of the signed-in user's session (minutes played, amount spent), or null
     * when nobody is signed in or the request fails (a network failure goes to the connectivity
     * handler).
     */
    suspend fun validationPendingSelfEvaluation(): SelfEvaluationResponse? {
        if (!sessionRepository.isLoggedIn()) return null
        val response = try {
            apiService.selfEvaluation(
                SelfEvaluationRequest(sessionRepository.getAccessToken(), sessionRepository.userId())
            )
        } catch (e: IOException) {
            connectivityErrorHandler.handleThrowable(e)
            return null
        }
        return if (response.isSuccessful) response.body() else null
    }
}
