package params

import app.balance.AnalyticsProvider

/**
 * Builders of the parameters that the analytics events carry, written from their callers
 * (HomeViewModel, ScanEventHandler).
 */
object AnalyticsParams {
    /**
     * The parameter naming the screen an event comes from: [key] to [value], as `bundleOf` takes it.
     * The provider is the one that logs the event.
     */
    @JvmStatic
    fun screenParam(analytics: AnalyticsProvider, key: String, value: String): Pair<String, String> =
        Pair(key, value)

    /** [screenParam] under the name that the scanner's result handler calls. */
    @JvmStatic
    fun param(analytics: AnalyticsProvider, key: String, value: String): Pair<String, String> =
        screenParam(analytics, key, value)

    /** [screenParam] under the name that the bound handlers of the login and register screens call. */
    @JvmStatic
    fun pairOf(analytics: AnalyticsProvider, key: String, value: String): Pair<String, String> =
        screenParam(analytics, key, value)
}
