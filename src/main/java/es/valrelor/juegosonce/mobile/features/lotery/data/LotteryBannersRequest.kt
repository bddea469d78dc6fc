/*
 * Holds one lottery banner read from JSON, where the img, deeplink and desc keys map to image, url
 * and desc.
 */
package es.valrelor.juegosonce.mobile.features.lotery.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LotteryBannersRequest(
    @Json(name = "img")
    val image: String,
    @Json(name = "deeplink")
    val url: String,
    @Json(name = "desc")
    val desc: String,
)
