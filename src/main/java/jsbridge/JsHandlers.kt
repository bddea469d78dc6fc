package jsbridge

import analytics.AnalyticsTracker

/**
 * Written from its callers (GameWebClient builds it, JsBridge calls it): what the page's script
 * interface hands on. A click on one of the known selectors, a known selector present on the page,
 * the page's title, and the page's analytics events, which go to [analytics].
 */
class JsHandlers(
    val onClickSelector: (String) -> Unit,
    val onContainSelector: (String) -> Unit,
    val onTitle: (String) -> Unit,
    val analytics: AnalyticsTracker
)
