/*
 * Response model with a whole number of minutes and a float amount, both required.
 */
package es.valrelor.juegosonce.mobile.features.home.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelfEvaluationResponse(
    val minutes: Int,
    val amount: Float,
)
