package image.fetch

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.datastore.preferences.protobuf.i1_2
import okhttp3.Headers
import size.Pixels
import size.SizeMode
import app.lottery.ui4.CaptchaScreenUi
import java.io.Closeable

val SUPPORTED_CONFIGS = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

val HARDWARE_CONFIG = Bitmap.Config.HARDWARE

/** An empty [Headers] instance. */
val stringOptions: Headers = Headers(emptyArray())

/** Close this, ignoring checked exceptions; runtime exceptions are rethrown. */
fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {}
}

/** Looks up the MIME type from the extension of [url], ignoring any fragment or query. */
fun MimeTypeMap.getMimeType(url: String?): String? {
    // Null, empty and whitespace-only urls give no MIME type.
    if (url == null || url.isBlank()) return null
    // Fragment is cut first, then query, so "a.png?x#y" leaves "a.png".
    val path = url.substringBeforeLast('#').substringBeforeLast('?')
    // With no dot in the last segment the extension is "", which the lookup is given as is.
    return getMimeTypeFromExtension(path.substringAfterLast('/').substringAfterLast('.', ""))
}

/** Return 'true' if this uri represents the file '/android_asset/{path}'. */
val Uri.isAssetUri: Boolean
    get() = scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"

/**
 * A Pixels value is returned unchanged; any other value maps by mode ordinal to Int.MIN_VALUE or
 * Int.MAX_VALUE, and other ordinals throw.
 */
fun CaptchaScreenUi.resolveDimension(mode: SizeMode): Int {
    return when (this) {
        is Pixels -> value
        else -> when (mode.ordinal) {
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> throw i1_2(0)
        }
    }
}
