package app.scanner

import app.scan.ScanResult

/**
 * The scanner screen's state: a code being checked ([isProcessing]), the checked ticket's
 * [result], whether a user is signed in, and whether the result or the check's error is shown.
 */
data class LoadingState(
    val isProcessing: Boolean,
    val result: ScanResult?,
    val isLoggedIn: Boolean,
    val showError: Boolean,
    val showResult: Boolean = false
)
