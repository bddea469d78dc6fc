/*
 * Holds the web view's token, URL, headers and stored flags as one value.
 */
package app.web2

data class WebViewState(
    val token: String,
    val urlState: String,
    val headersState: nm.d_2<String, String>,
    val registerSuccess: Boolean,
    val transferBigTime: Long,
    val jsFilter: Boolean,
    val paypalCheck: Boolean
)
