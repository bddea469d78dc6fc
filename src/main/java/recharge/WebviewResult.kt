package recharge

/** The web page's result the recharge screen reads under "webview_result_key" (see app.webview.WebViewResult). */
typealias WebviewResult = app.recharge.ui.RechargeResult
