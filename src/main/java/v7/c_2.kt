/*
 * Builds a string key for a Uri and adds masked uiMode bits only for android.resource URIs.
 */
package v7

import android.graphics.Bitmap
import android.net.Uri
import image.fetch.d_2
import app.imageloading.m_2

public class c_2 : b_2 {
    override fun a(o: Any, context: m_2): String {
        val uri: Uri = o as Uri
        return if (uri.scheme == "android.resource") {
            val uriString: String = uri.toString()
            // Example: uiMode 33 gives 33 and 48 = 32, so the key becomes the URI text followed by
            // -32.
            val uiModeFlag: Int = context.a.getResources().getConfiguration().uiMode and 48
            val bitmapConfigs: Array<Bitmap.Config> = d_2.a
            "$uriString-$uiModeFlag"
        } else {
            uri.toString()
        }
    }
}
