/*
 * Fetches a reCAPTCHA sign-up token, creating the client lazily and then reusing it. fetchToken
 * reports a failure as a Result, and getToken turns that into an empty string for the register
 * request.
 */
package preferences

import app.connectivity.ConnectivityRepo
import app.errors.ApiService
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient

/**
 * The registration's captcha repository (the providers' binding 46, read as the register config
 * repository and handed to the second registration step as its captcha repository).
 * It asks the reCAPTCHA client of the app's site key (the stand-in in stubs/, the library not being
 * served) for a sign-up token; the client is made once, on the first [load] or [fetchToken].
 */
class PreferenceRepository(
    val apiService: ApiService,
    val connectivityErrorHandler: ConnectivityRepo
) {
    /**
     * Null until getClient succeeds, and still null after a failed attempt.
     */
    private var client: RecaptchaClient? = null

    /** Prepares the captcha client of the site key the register request names. */
    suspend fun load() {
        // A failure becomes null, so the next load or fetchToken tries again.
        if (client == null) client = Recaptcha.getClient(SITE_KEY).getOrNull()
    }

    /** A captcha token for the sign-up; fails when no captcha client could be made. */
    suspend fun fetchToken(): Result<String> {
        load()
        val ready = client ?: return Result.failure(IllegalStateException("no captcha client"))
        // Each call asks the client for a new token; the library's Result is returned as it comes.
        return ready.execute(RecaptchaAction.SIGNUP)
    }

    /** The token to submit with the registration: empty when none could be fetched. */
    suspend fun getToken(): String = fetchToken().getOrDefault("")

    companion object {
        /** The site key the second step's register request sends with the token. */
        const val SITE_KEY = "RECAPTCHA_SITE_KEY_PLACEHOLDER"
    }
}
