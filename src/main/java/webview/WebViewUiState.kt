package webview

import app.web2.WebViewState2

/** The web view screen's state as SwitchingSuspendLambda's dialog case reads it: the view model's state. */
typealias WebViewUiState = WebViewState2

/** Whether the web view's error dialog is to be shown. */
val WebViewState2.showDialog: Boolean
    get() = isErrorDialogShown

/** A copy with the error dialog flag set to [showDialog]. */
fun WebViewState2.copy(showDialog: Boolean): WebViewState2 = copy(isErrorDialogShown = showDialog)
