/*
 * Shows the camera screen that reads ticket codes and watches the view model's state to react to
 * each check. Scanner sends each read code up through onEvent. It then collects uiState twice:
 * once in an effect that decides when to open a result, and once as Compose state that drives the
 * error dialog. Both readings treat every state value as a LoadingState. The error dialog's
 * dismiss and accept both send the idle event, which is how the error is cleared.
 */
package scanner

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.barcode.ui.BarcodeScannerView
import app.scan.ScanResult
import app.scanner.FeedState
import app.scanner.IdleState
import app.scanner.LoadingState
import app.scanner.ScannerState
import es.valrelor.juegosonce.mobile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import r2.composeCall

/**
 * The scanner of the route "scanner": the camera preview, each code it reads handed to the view
 * model as a FeedState (which checks the ticket) and a close button. The view model's state
 * ([uiState]), sign-in ([onLogin]), [onDone] and [showResult] (the way to a checked ticket's
 * result) are the screen's other ways on; a check ending with a result opens it, a check ending
 * in an error (the server's refusal, a code it does not know) shows the error until it is closed
 * (the idle event).
 */
object ScannerScreen {

    @JvmStatic
    fun show(
        onBack: () -> Unit,
        onLogin: () -> Unit,
        uiState: StateFlow<*>,
        onEvent: (ScannerState) -> Unit,
        onDone: () -> Unit,
        showResult: (ScanResult) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composeCall(composer) { Scanner(onBack, onLogin, onEvent, uiState, showResult) }
    }

    @Composable
    fun Scanner(
        onBack: () -> Unit,
        onLogin: () -> Unit,
        onEvent: (ScannerState) -> Unit,
        uiState: StateFlow<*>,
        showResult: (ScanResult) -> Unit,
    ) {
        // The system back gesture leaves the screen the same way as the close button.
        BackHandler(onBack = onBack)
        // A check that ends with the ticket's result opens the result route: a result other than the
        // one shown when the screen came up, or any result once a check seen running is done.
        LaunchedEffect(uiState) {
            // The value must be a LoadingState, or the cast fails. last starts at the current
            // result because collect first re-emits the current value, so a result already on
            // screen when the scanner opens is not opened again.
            var last = (uiState.value as LoadingState).result
            // Becomes true once an emission shows a check under way. This lets the same result
            // object open again when that check finishes.
            var checking = false
            uiState.collect { value ->
                val state = value as LoadingState
                val result = state.result
                // Example: the screen opens with result A and idle, so the first emission (A, not
                // processing) is skipped because A === last. A scan then emits processing, and
                // checking becomes true. The next emission (A, done) opens A even though it is the
                // same object. A new result B arriving with no processing emission also opens,
                // because B !== A. Any emission with showError set never navigates.
                if (result != null && !state.isProcessing && !state.showError && (result !== last || checking)) {
                    // The check ends on an IO thread; navigation is the main thread's.
                    withContext(Dispatchers.Main) { showResult(result) }
                }
                // These two are updated after the decision, so the next emission is compared with
                // this one.
                last = result
                checking = state.isProcessing
            }
        }
        Box(Modifier.fillMaxSize()) {
            // From each batch of detected codes, only the first one with a raw value is sent. A
            // batch with no readable value sends nothing.
            BarcodeScannerView(
                enabled = true,
                onBarcodeDetected = { codes ->
                    codes.firstNotNullOfOrNull { it.rawValue }?.let { onEvent(FeedState(it)) }
                },
                onFrameCaptured = {},
            )
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.TopEnd).padding(16.dp)) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.semantics_btn_close))
            }
            Text(stringResource(R.string.scanner_camera_disclamer), Modifier.align(Alignment.BottomCenter).padding(24.dp))
        }
        // This second reading recomposes the screen on every state change. The effect above does
        // not.
        val state = uiState.collectAsState().value as LoadingState
        // The dialog stays up while showError holds. It closes only when the idle event leads the
        // view model to clear the flag.
        if (state.showError) {
            AlertDialog(
                onDismissRequest = { onEvent(IdleState.INSTANCE) },
                confirmButton = {
                    TextButton(onClick = { onEvent(IdleState.INSTANCE) }) { Text(stringResource(R.string.button_accept)) }
                },
                title = { Text(stringResource(R.string.commons_error_title)) },
                text = { Text(stringResource(R.string.commons_error_subtitle)) },
            )
        }
    }
}
