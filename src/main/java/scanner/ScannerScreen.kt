package scanner

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.barcode.ui.BarcodeScannerView
import app.scan.ScanResult
import app.scanner.FeedState
import app.scanner.ScannerState
import es.valrelor.juegosonce.mobile.R
import kotlinx.coroutines.flow.StateFlow
import r2.composeCall

/**
 * The scanner of the route "scanner": the camera preview, each code it reads handed to the view
 * model as a FeedState (which checks the ticket) and a close button. The view model's state
 * ([uiState]), sign-in ([onLogin]), [onDone] and [showResult] (the way to a checked ticket's
 * result) are the screen's other ways on; the view model itself leads to the result.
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
        composeCall(composer) { Scanner(onBack, onLogin, onEvent) }
    }

    @Composable
    fun Scanner(onBack: () -> Unit, onLogin: () -> Unit, onEvent: (ScannerState) -> Unit) {
        BackHandler(onBack = onBack)
        Box(Modifier.fillMaxSize()) {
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
    }
}
