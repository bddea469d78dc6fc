package app.lottery

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * Binds the camera preview and the barcode analyzer to the lifecycle: CameraPreviewCoroutine's
 * kind 2 run once (onBarcodeFound gets the barcodes, onFrameUpdated the captured frames, and
 * isEnabledFlow says whether frames are scanned).
 */
@Suppress("UNCHECKED_CAST")
suspend fun AutoResetHelper(
    context: Context,
    previewView: PreviewView,
    lifecycleOwner: LifecycleOwner,
    onBarcodeFound: (List<Barcode>) -> Unit,
    onFrameUpdated: (Bitmap) -> Unit,
    isEnabledFlow: State<Boolean>,
) {
    // rememberUpdatedState hands out its remembered MutableState; the coroutine only reads it.
    val coroutine = CameraPreviewCoroutine(
        context, previewView, lifecycleOwner, onBarcodeFound, onFrameUpdated,
        isEnabledFlow as MutableState<*>, null,
    )
    (coroutine as suspend (Any?) -> Unit).invoke(Unit)
}

/** The preview's modifier on its own graphics layer. */
fun resetGraphicsLayer(modifier: Modifier): Modifier = modifier.graphicsLayer()
