// Stand-in for the device's camera (there is none here): the scanner binds to it instead of CameraX when
// the device has no camera, and a run hands it the codes the camera reads; each goes to the bound
// scanner as ML Kit's Barcode, as the barcode analyzer hands on what it reads from a frame.
package devicecamera

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource

object DeviceCamera {
    private var owner: LifecycleOwner? = null
    private var onCodes: ((List<Barcode>) -> Unit)? = null

    /** Whether the device has a camera for CameraX to open. */
    @JvmStatic
    fun present(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    /** Binds the scanner's callback for as long as [lifecycleOwner] lives (as CameraX binds its use cases). */
    @JvmStatic
    fun bind(lifecycleOwner: LifecycleOwner, callback: (List<Barcode>) -> Unit) {
        // Unlike CameraX, nothing unbinds the owner when its lifecycle is destroyed; it stays
        // until the next bind, and read's STARTED check drops codes meanwhile.
        owner = lifecycleOwner
        onCodes = callback
    }

    /** The camera reads [code]: the bound scanner gets it on the main thread while its screen is started. */
    @JvmStatic
    fun read(code: String) {
        Handler(Looper.getMainLooper()).post {
            val bound = owner ?: return@post
            if (bound.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                onCodes?.invoke(listOf(Barcode(CodeSource(code))))
            }
        }
    }

    /** A code as the barcode's source: its text only. */
    private class CodeSource(private val code: String) : BarcodeSource {
        /**
         * Every code is reported as CODE_128 text without a box or corners; ML Kit reports the
         * format and geometry it detected.
         */
        override fun getFormat(): Int = Barcode.FORMAT_CODE_128
        override fun getValueType(): Int = Barcode.TYPE_TEXT
        override fun getBoundingBox(): Rect? = null
        override fun getCalendarEvent(): Barcode.CalendarEvent? = null
        override fun getContactInfo(): Barcode.ContactInfo? = null
        override fun getDriverLicense(): Barcode.DriverLicense? = null
        override fun getEmail(): Barcode.Email? = null
        override fun getGeoPoint(): Barcode.GeoPoint? = null
        override fun getPhone(): Barcode.Phone? = null
        override fun getSms(): Barcode.Sms? = null
        override fun getUrl(): Barcode.UrlBookmark? = null
        override fun getWifi(): Barcode.WiFi? = null
        override fun getDisplayValue(): String = code
        override fun getRawValue(): String = code
        override fun getRawBytes(): ByteArray = code.toByteArray()
        override fun getCornerPoints(): Array<Point>? = null
    }
}
