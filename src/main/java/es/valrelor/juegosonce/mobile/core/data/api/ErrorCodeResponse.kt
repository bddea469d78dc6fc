/*
 * Data class for a JSON object with one required errorCode string.
 */
package es.valrelor.juegosonce.mobile.core.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorCodeResponse(
    val errorCode: String
)
