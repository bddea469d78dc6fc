/*
 * Pairs a required integer code with a required message string for JSON.
 */
package es.valrelor.juegosonce.mobile.core.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val code: Int,
    val message: String
)
