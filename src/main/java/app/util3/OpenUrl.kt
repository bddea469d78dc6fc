package app.util3

import android.content.Context

/**
 * [CompatUtils.openUrl] under the top-level name its Kotlin callers import it by
 * (home.screen.HomeNavigationAction): opens [url] in the browser.
 */
fun openUrl(context: Context, url: String) = CompatUtils.openUrl(context, url)
