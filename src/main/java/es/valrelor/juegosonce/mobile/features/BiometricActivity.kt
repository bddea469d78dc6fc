/*
 * Shows the biometric prompt as soon as the activity is created, titled with the
 * activate-biometric text and with a cancel button. Results go to a BiometricResultCallback built
 * with this activity.
 */
package es.valrelor.juegosonce.mobile.features

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.biometric.BiometricResultCallback
import es.valrelor.juegosonce.mobile.R
import java.util.concurrent.Executor

class BiometricActivity : AppCompatActivity() {

    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The main executor delivers the callback's results on the UI thread.
        executor =  ContextCompat.getMainExecutor(this)

        val activityResultCallback: BiometricResultCallback =
            BiometricResultCallback(this)

        biometricPrompt = BiometricPrompt(this, executor, activityResultCallback)

        // Without device credentials allowed, build() requires a negative button text, so the
        // cancel text is mandatory here.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.login_button_activateBiometric))
            .setNegativeButtonText(getString(R.string.commons_cancel))
            .build()

        biometricPrompt.authenticate(promptInfo)

    }

}
