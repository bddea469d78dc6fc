/*
 * Two required strings, refreshToken and userCode, serialized as JSON.
 */
package es.valrelor.juegosonce.mobile.core.data.session

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(val refreshToken: String, val userCode: String)
