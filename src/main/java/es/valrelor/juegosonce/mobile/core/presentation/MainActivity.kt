/*
 * Entry activity that sets up the Compose UI, routes deep links and receives checkout results.
 * onCreate creates the checkout client and records a change-password deep link. It starts the auth
 * and language state holders on the settings view model's scope and renders MainNavigation with
 * that view model's start destination. A snapshotFlow over two Intent states forwards each new
 * Intent to handleDeepLink. onNewIntent feeds the same state and passes the Intent to the checkout
 * client, whose result either submits a payment or shows a dialog on the recharge view model.
 */
package es.valrelor.juegosonce.mobile.core.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import app.balance.AnalyticsProvider
import app.callbacks.ApiDependencies
import app.config2.CoreConfig
import core.AppDependencies
import dagger.hilt.android.AndroidEntryPoint
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.onboarding.SettingsViewModel
import app.di.providers.AppComponent
import app.session.WalletSessionManager
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import windows.setLightStatusBars

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class MainActivity : Hilt_MainActivity() {
    companion object {
        /**
         * Passed as the flags argument of Intent.toUri; 0 requests no extra encoding options.
         */
        const val INITIAL_STATE = 0
    }

    @Inject
    lateinit var appConfig: CoreConfig

    @Inject
    lateinit var mainViewModel: SettingsViewModel

    @Inject
    lateinit var appDependencies: AppDependencies

    // The app's analytics (the component's analytics binding): the activity's callbacks log through
    // it (MainActivityInitializer kind 5, MainActivityEventTracker).
    @Inject
    lateinit var analytics: AnalyticsProvider

    lateinit var payPalWebCheckoutClient: ApiDependencies
    private val payPalConfig = y8.a_2()
    private val deepLinkIntent = mutableStateOf<Intent?>(null)
    private var payPalRequestId = ""
    private val pendingState = mutableStateOf<Intent?>(null)
    /**
     * Read through .value, so the recharge view model is created only when onNewIntent first
     * receives a matching checkout result.
     */
    private val rechargeBalanceViewModel: Lazy<RechargeBalanceViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {

        setLightStatusBars(window, false)

        super.onCreate(savedInstanceState)

        // Forces the light theme whatever the system night-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        actionBar?.hide()

        // onNewIntent reads this lateinit field; if it were still unset, the resulting exception
        // would be caught and recorded there.
        payPalWebCheckoutClient = ApiDependencies(applicationContext, payPalConfig)
        // Keep the Intent that started this activity when it opens the change password deep link
        val intent = intent
        val data: Uri? = intent.data
        // Only the path is compared, so an intent with null data or a different path, such as a
        // plain launcher start, leaves the state unchanged.
        if(data?.path==getString(R.string.deeplink_path_changepass)) deepLinkIntent.value = intent
        mainViewModel.viewModelScope.launch {
            mainViewModel.authServiceInitState.onStart(this@MainActivity)
        }
        setContent {
            JuegosOnceMaterialTheme(
            ) {
                MainNavigation(
                    startDestination = mainViewModel
                        .getStartDestination(),
                    onNotificationPermissionGranted = {
                        mainViewModel.notificationPermissionGranted()
                    }
                )
            }
        }
        lifecycleScope.launch {
            // snapshotFlow re-emits whenever pendingState changes, so each new non-null Intent
            // triggers one deep link handling; null values are skipped.
            // The change password link is kept in deepLinkIntent (onCreate, onNewIntent); nothing
            // sets pendingState, so both are watched.
            snapshotFlow { deepLinkIntent.value ?: pendingState.value }.collect { pendingIntent ->
                pendingIntent?.let {
                    mainViewModel.handleDeepLink(it.toUri(INITIAL_STATE), mainViewModel.hasToShowCancellation())
                }
            }
        }
        mainViewModel.viewModelScope.launch {
            mainViewModel.languageState.onStart(lifecycle, lifecycleScope)
        }

    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data: Uri? = intent.data
        // Same path check as in onCreate; assigning a new Intent makes the collector started in
        // onCreate emit it.
        if(data?.path==getString(R.string.deeplink_path_changepass)) deepLinkIntent.value = intent
        try {
            val result = payPalWebCheckoutClient.handleCheckoutResult(payPalRequestId, intent)
            // A result of type a9.e_2 with a non-null c submits that value to submitPayment;
            // a9.d_2 and a9.c_2 both only show the dialog; any other result is ignored.
            if(result is a9.e_2) {
                val approvalId = result.c
                if(approvalId!=null) rechargeBalanceViewModel.value.submitPayment(approvalId)
            }else if(result is a9.d_2) {
                rechargeBalanceViewModel.value.showDialog()
            }else if(result is a9.c_2) {
                rechargeBalanceViewModel.value.showDialog()
            }
        }catch (e :java.lang.Exception) {
           // The exception's text, message, localized message and cause are joined into one
           // recorded string, and the intent gets no further handling.
           Firebase.crashlytics.recordException(Exception("--PAYPAL RESULT-- EXCEPTION ${e}, ${e.message}, ${e.localizedMessage}, ${e.cause}"))
        }
    }

    /**
     * The start's pending-session check (MainActivityInitializer kind 3): a user kept by the session
     * manager goes on with [onContinue], none resets the stored session data with [onReset].
     */
    fun checkPendingSession(onContinue: () -> Unit, onReset: () -> Unit) {
        // Both casts assume the application is OnceJuegosApplication and its component is
        // AppComponent; otherwise a ClassCastException is thrown.
        val component = (application as OnceJuegosApplication).generatedComponent() as AppComponent
        val sessionManager = component.walletSessionManagerProvider.get() as WalletSessionManager
        if (sessionManager.pendingSession != null) onContinue() else onReset()
    }
}
