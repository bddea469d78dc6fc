package app.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.navigation.CustomTabsLauncher

/**
 * A merged static class of the route callbacks' helpers, written from its callers
 * (app.navigation2.ScannerResultAction, ComposableRoute).
 */
object FlowUtils {
    /** The event's parameters as the Bundle that AnalyticsProvider.logEvent takes: androidx.core's bundleOf. */
    @JvmStatic
    fun paramsOf(pairs: Array<out Pair<String, Any?>>): Bundle = bundleOf(*pairs)

    /**
     * What the personal area does once a login went through (ComposableRoute kind 3 hands it to the
     * screen): back to the home of the main graph.
     */
    @JvmStatic
    fun loginScreenHelper(navController: NavController): () -> Unit = { CustomTabsLauncher.navigateHome(navController) }
}
