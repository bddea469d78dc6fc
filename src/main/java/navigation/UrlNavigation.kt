/*
 * Lets any NavController open a web page by passing itself and the URL to CustomTabsLauncher.
 */
package navigation

import androidx.navigation.NavController
import app.navigation.CustomTabsLauncher

/** Opens [url] in the app's web view screen, without a title (CustomTabsLauncher.openWebview). */
fun NavController.navigateToUrl(url: String) {
    CustomTabsLauncher.openWebview(this, 0, url)
}
