/*
 * Navigation state: optional ResultItem detail target, feed-origin flag, optional game target.
 */
package app.nav

import lottery.results.ResultItem

data class NavState(
    val goingToDetail: ResultItem?,
    val intoDetailsFromFeed: Boolean,
    val navToGame: Any? = null,
)
