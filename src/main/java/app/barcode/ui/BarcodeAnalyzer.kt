/*
 * Implements a CameraX analyzer whose handling of each frame depends on permissionChecker. When it
 * returns true, the frame goes to ML Kit and any barcodes go to onBarcodesFound. Otherwise the
 * frame's planes become a JPEG, which is decoded, rotated, scaled to the preview and handed to
 * onFrameCaptured. Every branch closes the ImageProxy, which CameraX needs before it can deliver
 * more frames.
 */
package app.barcode.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.io.ByteArrayOutputStream

// Scans frames for barcodes, or else captures a single frame as a bitmap sized to the preview.
class BarcodeAnalyzer(
    private val permissionChecker: () -> Boolean,
    private val scanner: BarcodeScanner,
    private val onBarcodesFound: (List<Barcode>) -> Unit,
    private val previewView: PreviewView,
    private val onFrameCaptured: (Bitmap) -> Unit,
    private val analysisState: ImageAnalysis
) : ImageAnalysis.Analyzer {
    @OptIn(ExperimentalGetImage::class)
    override fun analyze(image: ImageProxy) {
        if (permissionChecker()) {
            val mediaImage = image.image
            if (mediaImage != null) {
                val gmsTaskApiCall = InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees)
                // The proxy is closed only in the complete listener, after ML Kit has finished
                // with the media image. Closing it on return would free the image while processing
                // is still running. Failures are ignored, so that frame reports no barcodes.
                scanner.process(gmsTaskApiCall)
                    .addOnSuccessListener { barcodes -> onBarcodesFound(barcodes) }
                    .addOnFailureListener { }
                    .addOnCompleteListener { image.close() }
                return
            }
            // With no media image there is nothing to scan, but the proxy must still be closed.
            image.close()
            return
        }
        val yBuffer = image.planes[0].buffer
        val uBuffer = image.planes[1].buffer
        val vBuffer = image.planes[2].buffer
        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()
        // Planes are packed in NV21 order: Y, then V, then U.
        val nv21Bytes = ByteArray(ySize + uSize + vSize)
        yBuffer.get(nv21Bytes, 0, ySize)
        vBuffer.get(nv21Bytes, ySize, vSize)
        uBuffer.get(nv21Bytes, ySize + vSize, uSize)
        val yuvImage = YuvImage(nv21Bytes, 17, image.width, image.height, null)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 100 is the highest JPEG quality, and the rect spans the whole frame, so nothing
        // is cropped.
        yuvImage.compressToJpeg(
            Rect(0, 0, image.width, image.height), 100, byteArrayOutputStream
        )
        val bytesToBitmap = byteArrayOutputStream.toByteArray()
        val scaledBitmap = BitmapFactory.decodeByteArray(
            bytesToBitmap, 0, bytesToBitmap.size
        )
        val rotationDegrees = image.imageInfo.rotationDegrees.toFloat()
        val viewWidth = previewView.width
        val viewHeight = previewView.height
        // Until the preview has been laid out there is no size to scale to, so this frame is
        // dropped and a later one is captured.
        if (viewWidth <= 0 || viewHeight <= 0) {
            image.close()
            return
        }
        val matrix = Matrix()
        matrix.postRotate(rotationDegrees)
        // With rotationDegrees of 90, a 640x480 bitmap becomes 480x640. createScaledBitmap then
        // stretches it to the preview's exact width and height without keeping the aspect ratio.
        val rotatedBitmap = Bitmap.createBitmap(
            scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true
        )
        onFrameCaptured.invoke(Bitmap.createScaledBitmap(rotatedBitmap, viewWidth, viewHeight, true))
        image.close()
        // Stop analysing once the frame has been captured.
        analysisState.clearAnalyzer()
    }
}
