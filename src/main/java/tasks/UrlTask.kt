/*
 * Downloads an image from a URL off the main thread and passes the decoded bitmap, or null, to an
 * optional callback.
 */
package tasks

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.consent2.ConsentHelper
import com.melvarel.sdk.a_2
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The push SDK's image download (ConsentHelper.fetch, kind 5): the image at [url] is read on the IO
 * dispatcher and handed to [callback]; an image that can't be read is handed on as null.
 */
class UrlTask(
    @JvmField val helper: ConsentHelper,
    @JvmField val callback: a_2?,
    @JvmField val url: String,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withContext runs the network read on the IO dispatcher; the callback below runs back on
        // the launching dispatcher.
        val bitmap: Bitmap? = withContext(Dispatchers.IO) {
            try {
                // use closes the stream even when decoding throws. A bad URL or a failed read
                // lands in the catch, and decodeStream returns null for data it cannot decode.
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
        }
        // With a null callback the downloaded bitmap is dropped.
        callback?.onBitmapLoaded(bitmap)
    }
}
