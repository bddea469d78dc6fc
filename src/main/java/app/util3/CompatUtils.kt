package app.util3

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Small platform helpers the screens share: opening a web page outside the app and starting the
 * app again.
 */
object CompatUtils {

    /**
     * Opens [url] in the browser (not a custom tab). The new task flag lets a non-activity context
     * start it.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Starts the app again from its launch activity in a fresh task when [restart] is true; false
     * leaves everything as it is.
     */
    @JvmStatic
    fun restartApp(context: Context, restart: Boolean) {
        if (!restart) return
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        val component = launch.component ?: return
        context.startActivity(Intent.makeRestartActivityTask(component))
    }
}
