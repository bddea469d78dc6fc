/*
 * Activity opened by a cookies deep link. It waits for the Usercentrics SDK to finish initializing
 * and then closes itself, and it logs any initialization exception through the shared stack-trace
 * action.
 */
package es.valrelor.juegosonce.mobile.core.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.config2.CoreConfig
import com.usercentrics.sdk.SdkFacade
import core.AppDependencies
import dagger.hilt.android.AndroidEntryPoint
import es.valrelor.juegosonce.mobile.R
import javax.inject.Inject
import app.onboarding.ExceptionLogger.Companion.printStackTraceAction

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class UsercentricsDeepLinkActivity : Hilt_UsercentricsDeepLinkActivity() {

    @Inject
    lateinit var appConfig: CoreConfig

    @Inject
    lateinit var appDependencies: AppDependencies

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Acts only on a URI whose scheme matches the app's deep link scheme and whose host is
        // cookies; with other data, or no data, finish is never called here.
        intent?.data?.let { uri ->
            if (uri.scheme == getString(R.string.deeplink_scheme) && uri.host == "cookies") {
                SdkFacade.onInitialized(
                    action = { finish() },
                    onException = printStackTraceAction
                )
            }
        }
    }
}
