package app.webview

/**
 * The result a web page leaves under "webview_result_key" for the screen it returns to: the
 * recharge result (success, temporal error), which the web view's result coroutine stores there.
 */
typealias WebViewResult = app.recharge.ui.RechargeResult
