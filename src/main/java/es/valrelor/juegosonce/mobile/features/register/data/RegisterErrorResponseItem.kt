/*
 * Pairs a JSON "field" key with a "message", and each one falls back to an empty string when the
 * JSON omits it.
 */
package es.valrelor.juegosonce.mobile.features.register.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterErrorResponseItem(
    @Json(name = "field") val fieldKey: String = "",
    @Json(name = "message") val message: String = "",
)
