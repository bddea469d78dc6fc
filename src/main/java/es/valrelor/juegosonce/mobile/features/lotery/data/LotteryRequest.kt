/*
 * Holds the lottery data read from JSON: a list of banners and a list of products.
 */
package es.valrelor.juegosonce.mobile.features.lotery.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LotteryRequest(
    @Json(name = "banners")
    val banners: List<LotteryBannersRequest>,
    @Json(name = "products")
    val products: List<LotteryProductRequest>
)
