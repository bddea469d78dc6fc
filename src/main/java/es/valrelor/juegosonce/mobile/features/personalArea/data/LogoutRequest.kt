/*
 * Token and code pair that LogoutRequestJsonAdapter reads and writes as JSON.
 */
package es.valrelor.juegosonce.mobile.features.personalArea.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutRequest(
    val token: String,
    val code: String
)
