/*
 * Gives Compose screens a live offline flag and a dismiss-only no-connection alert, and tests URLs
 * for PDFs. isPdf cuts off the query first and then the fragment, so "files/Form.PDF?v=2#p1"
 * becomes "files/Form.PDF" and matches whatever the case.
 */
package app.util3

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.dialog.DialogActions
import app.dialog.DialogContent
import app.dialog.ui.OnceAlertDialog
import es.valrelor.juegosonce.mobile.R

/** Whether [url] names a PDF document (its path ends in .pdf, whatever its query). */
fun isPdf(url: String?): Boolean =
    url != null && url.substringBefore('?').substringBefore('#').endsWith(".pdf", ignoreCase = true)

/**
 * Whether the device is offline (no network with internet), kept current by the connectivity
 * service's callbacks while the composable is on screen.
 */
@Composable
fun rememberNetworkLostState(context: Context): State<Boolean> {
    // The manager is looked up once per context. A new context gives a new manager, and the
    // callback below is registered again.
    val manager = remember(context) { context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
    val lost = remember(manager) {
        // If there is no active network or it has no capabilities, the check is not true, so the
        // state starts as offline.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        mutableStateOf(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true)
    }
    DisposableEffect(manager) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Any default network that becomes available counts as online; its internet
                // capability is not checked again here.
                lost.value = false
            }

            override fun onLost(network: Network) {
                // A loss sets offline only when no active network remains, so losing one network
                // while another is active keeps the state online.
                lost.value = manager.activeNetwork == null
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        onDispose { manager.unregisterNetworkCallback(callback) }
    }
    return lost
}

/** The no-connection alert: its title and text, and the button that closes it ([onDismiss]). */
@Composable
fun NoConnectionDialog(onDismiss: () -> Unit) {
    // The button and the dismiss request both call onDismiss, so only the caller decides when the
    // alert goes away.
    OnceAlertDialog(
        content = DialogContent(
            title = androidx.compose.ui.res.stringResource(R.string.lostConnection_error_title),
            description = R.string.lostConnection_error_subtitle,
            textButton1 = R.string.button_accept,
        ),
        actions = DialogActions(onPrimaryClick = onDismiss, onDismissRequest = onDismiss),
    )
}
