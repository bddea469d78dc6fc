/*
 * Request body pairing a token with a code, both required strings.
 */
package es.valrelor.juegosonce.mobile.features.home.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelfEvaluationRequest(
    val token: String,
    val code: String
)
