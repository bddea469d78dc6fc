/*
 * Runs one startup action chosen by an integer step, packaged as a no-argument function so it can
 * be passed as a callback. Steps chain by building new instances. Step 4 starts session init with
 * step 3 as its completion, and step 3 checks for a pending session with step 1 to continue or
 * step 2 to reset. Step 0 starts Adjust, step 5 logs a screen view, and any other value does
 * nothing.
 */
package app.onboarding

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import es.valrelor.juegosonce.mobile.core.presentation.MainActivity
import kotlinx.coroutines.launch

class MainActivityInitializer(
    private val activity: MainActivity,
    private val step: Int,
) : () -> Unit {

    override fun invoke() {
        when (step) {
            0 -> {
                val appToken = "YOUR_ADJUST_APP_TOKEN"
                // Adjust is configured with the application object and the production environment
                // before initSdk is called.
                val adjustConfig = AdjustConfig(activity.application as OnceJuegosApplication, appToken, "production")
                Adjust.initSdk(adjustConfig)
            }
            1 -> {
                val viewModel = activity.mainViewModel
                viewModel.viewModelScope.launch {
                    viewModel.initializePurchases()
                }
            }
            2 -> {
                val repository = activity.mainViewModel.dependencies.repository
                repository.scope.launch {
                    // On reset, the stored last-update value is set to -1L.
                    repository.saveLastUpdate(-1L)
                }
            }
            3 -> {
                val onContinue = MainActivityInitializer(activity, 1)
                val onReset = MainActivityInitializer(activity, 2)
                // This runs in lifecycleScope, so the check is cancelled when the activity's
                // lifecycle is destroyed.
                activity.lifecycleScope.launch {
                    activity.checkPendingSession(onContinue, onReset)
                }
            }
            4 -> {
                val viewModel = activity.mainViewModel
                val onSessionReady = MainActivityInitializer(activity, 3)
                viewModel.viewModelScope.launch {
                    viewModel.initSessionWithData(onSessionReady)
                }
            }
            5 -> {
                val analytics = activity.analytics
                val bundle = Bundle()
                bundle.putString("screen_name", "error_web")
                // The common params go into the bundle before the screen_view event is logged.
                analytics.addCommonParams(bundle)
                analytics.logEvent(bundle, "screen_view")
            }
        }
    }
}
