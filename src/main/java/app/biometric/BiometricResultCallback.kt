/*
 * Bridges biometric prompt outcomes to BiometricActivity. A successful authentication sets
 * RESULT_OK and then finishes the activity. Any error finishes the activity without calling
 * setResult.
 */
package app.biometric

import android.app.Activity
import android.widget.Toast
import es.valrelor.juegosonce.mobile.features.BiometricActivity
import androidx.biometric.BiometricPrompt.AuthenticationResult
import app.lottery.ui3.EmptyState

class BiometricResultCallback(val activity: BiometricActivity) : EmptyState() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        when (errorCode) {
            // Only error code 11 shows a short toast before finishing. Every other code closes
            // silently.
            11 -> {
                Toast.makeText(activity, "No existe ningún sistema biométrico en el dispositivo", Toast.LENGTH_SHORT).show()
            }
        }
        activity.finish()
    }

    override fun onAuthenticationSucceeded(result: AuthenticationResult) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
