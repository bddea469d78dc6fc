/*
 * Holds one lottery product read from JSON, with nine required fields. img, dateDescription and
 * enabled map to image, dateDesc and enable; the rest keep their key names.
 */
package es.valrelor.juegosonce.mobile.features.lotery.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LotteryProductRequest(
    @Json(name = "product")
    val product: String,
    @Json(name = "code")
    val code: String,
    @Json(name = "img")
    val image: String,
    @Json(name = "color")
    val color: String,
    @Json(name = "prize")
    val prize: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "dateDescription")
    val dateDesc: String,
    @Json(name = "enabled")
    val enable: Boolean,
    @Json(name = "disabledReason")
    val disabledReason: String,
)
