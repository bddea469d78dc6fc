/*
 * Token (JSON key accessToken), refresh token and integer expiresIn, all required.
 */
package es.valrelor.juegosonce.mobile.core.data.session

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenResponse(
    val token: String,
    val refreshToken: String,
    val expiresIn: Int
)
