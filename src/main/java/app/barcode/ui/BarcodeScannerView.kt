/*
 * Hosts a remembered PreviewView in Compose and hands it, with the lifecycle owner and callbacks,
 * to AutoResetHelper. Because the view is remembered, the helper and AndroidView always share the
 * same one.
 */
package app.barcode.ui

import android.graphics.Bitmap
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import app.lottery.AutoResetHelper
import app.lottery.resetGraphicsLayer
import com.google.mlkit.vision.barcode.common.Barcode

@Composable
fun BarcodeScannerView(
    enabled: Boolean,
    onBarcodeDetected: (List<Barcode>) -> Unit,
    onFrameCaptured: (Bitmap) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val previewView = remember { PreviewView(context) }
    // Wrapping enabled in a State lets later values reach the helper without restarting the
    // effect.
    val enabledState = rememberUpdatedState(enabled)
    // Keying on Unit runs this once, when the view enters composition. The callbacks it captures
    // are the first ones passed in, so later ones are not seen.
    LaunchedEffect(key1 = Unit) {
        AutoResetHelper(
            context = context,
            previewView = previewView,
            lifecycleOwner = lifecycleOwner,
            onBarcodeFound = onBarcodeDetected,
            onFrameUpdated = onFrameCaptured,
            isEnabledFlow = enabledState
        )
    }
    AndroidView(
        factory = { previewView },
        modifier = resetGraphicsLayer(Modifier.fillMaxSize())
    )
}
