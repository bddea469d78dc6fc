/*
 * Pairs two required strings, token and code, for JSON conversion.
 */
package es.valrelor.juegosonce.mobile.core.data.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserRequest(
    val token: String,
    val code: String,
)
