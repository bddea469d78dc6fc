/*
 * Game entry model that Moshi builds through its generated adapter; no property is nullable or has
 * a default, so every JSON key is required.
 */
package es.valrelor.juegosonce.mobile.features.home.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameDataResponse(
    val product: String,
    val code: String,
    val image: String,
    val color: String,
    val prize: String,
    val limitDate: String,
    val dateDescription: String,
    val nextDates: List<String>,
    val enabled: Boolean,
    val disabledReason: String,
    val price: Float,
    val sequence: Int,
    val type: String,
    val maxDraws: String,
    val couponLimit: String
)
