/*
 * Holds the token, refresh token and code; create takes them in constructor order.
 */
package app.session

data class UserSessionState(
    val token: String,
    val refreshToken: String,
    val code: String,
) {
    companion object {
        fun create(token: String, refreshToken: String, code: String) =
            UserSessionState(token, refreshToken, code)
    }
}
