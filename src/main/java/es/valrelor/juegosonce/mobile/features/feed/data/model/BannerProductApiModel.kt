/*
 * Moshi model of a banner product: eight nullable fields that default to null. productCode maps to
 * the JSON key "code" instead of its own name.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerProductApiModel (
    val id: Int? = null,
    val img: String? = null,
    val productImg: String? = null,
    val productName: String? = null,
    val jackpotTitle: String? = null,
    val deeplink: String? = null,
    val textButton: String? = null,
    @Json(name = "code")
    val productCode: String? = null
)
