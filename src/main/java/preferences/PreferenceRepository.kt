package preferences

import app.connectivity.ConnectivityRepo
import app.errors.ApiService

/**
 * The registration's captcha repository (the providers' binding 46, read as the register config
 * repository and handed to the second registration step as its captcha repository).
 * The reCAPTCHA client it would ask for a token is not in this build: it loads nothing and
 * fetches no token, so a registration is submitted without one.
 */
class PreferenceRepository(
    val apiService: ApiService,
    val connectivityErrorHandler: ConnectivityRepo
) {
    /** Prepares the captcha client; there is none here. */
    suspend fun load() {}

    /** A captcha token for the sign-up; fails, as no captcha client is available. */
    suspend fun fetchToken(): Result<String> =
        Result.failure(IllegalStateException("no captcha client"))

    /** The token to submit with the registration: empty when none could be fetched. */
    suspend fun getToken(): String = fetchToken().getOrDefault("")
}
