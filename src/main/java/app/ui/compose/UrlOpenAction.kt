/*
 * Opens the stored url through CompatUtils.openUrl on every call; kind is never read.
 */
package app.ui.compose

import android.content.Context
import app.util3.CompatUtils

internal class UrlOpenAction(private val context: Context, private val url: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        CompatUtils.openUrl(context, url)
    }

}
