package app.web2

import app.refresh.RefreshState

/**
 * Written from its callers: the game web view's state that its view model keeps (WebViewViewModel) and
 * its web client reads ([GameWebClient] sends [token], the session's access token, as the bearer token).
 * Immutable; the view model changes it with copy.
 */
data class WebViewState2(
    val accessToken: String,
    val lotCode: String,
    val needResfreshSession: RefreshState,
    val isRandom: Boolean,
    val lastActionTimeStamp: Long,
    val isBetSessionActive: Boolean,
    val isErrorDialogShown: Boolean
) {
    /** The access token, as the web client reads it. */
    val token: String
        get() = accessToken
}
