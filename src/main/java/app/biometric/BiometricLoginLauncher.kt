/*
 * Wraps an activity-result launcher so that the login screen gets one action that opens the
 * biometric screen and reacts to its answer.
 */
package app.biometric

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import es.valrelor.juegosonce.mobile.features.BiometricActivity
import newpass.CallbackForwarder

/**
 * The login screen's biometric access: shows BiometricActivity and, when it answers RESULT_OK
 * (CallbackForwarder kind 3), runs [onAuthenticated], the login with the stored credentials
 * (LoginViewModel's ReferenceInvoke kind 23). Returns the action that shows the prompt.
 */
@Composable
fun rememberBiometricLogin(onAuthenticated: () -> Unit): () -> Unit {
    val context = LocalContext.current
    val onResult = CallbackForwarder(onAuthenticated, 3)
    // The launcher is registered during composition, as the API requires. The library keeps the
    // latest callback, so after a recomposition the new onResult is the one used.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onResult(it)
    }
    // Each call launches a fresh explicit intent for BiometricActivity; the answer arrives through
    // the callback above.
    return { launcher.launch(Intent(context, BiometricActivity::class.java)) }
}
