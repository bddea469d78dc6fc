package app.analytics

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * A merged static class of the route callbacks' helpers, written from its callers
 * (app.navigation2.ScannerResultAction, ComposableRoute).
 */
object FlowUtils {
    /** The event's parameters as the Bundle that AnalyticsProvider.logEvent takes: androidx.core's bundleOf. */
    @JvmStatic
    fun paramsOf(pairs: Array<out Pair<String, Any?>>): Bundle = bundleOf(*pairs)
}
