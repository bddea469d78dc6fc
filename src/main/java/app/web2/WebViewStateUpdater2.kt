package app.web2

/**
 * Written from its caller ([GameWebClient]): the callbacks that hand one value of the page on to the
 * screen's state (registered: true; prize transfer done: the time in milliseconds; the scratch-card
 * product tracked for the purchase).
 */
typealias WebViewStateUpdater2 = (Any?) -> Unit
