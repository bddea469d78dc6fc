/*
 * Runs one of two fixed actions for a UsercentricsDeepLinkActivity when called with no arguments,
 * chosen by the mode given at construction.
 */
package app.onboarding

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import es.valrelor.juegosonce.mobile.core.presentation.UsercentricsDeepLinkActivity

/**
 * Mode 0 navigates back from the activity; any other mode starts the Adjust SDK.
 */
class UsercentricsActivityAction(
    private val activity: UsercentricsDeepLinkActivity,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> activity.onBackPressed()
            else -> {
                // The cast throws ClassCastException if the activity's application is of another
                // class.
                val application = activity.application as OnceJuegosApplication
                // The Adjust SDK is set up in its production environment.
                Adjust.initSdk(AdjustConfig(application, "YOUR_ADJUST_APP_TOKEN", "production"))
            }
        }
    }
}
