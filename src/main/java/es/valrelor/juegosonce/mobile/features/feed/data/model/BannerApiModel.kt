/*
 * Moshi model: a nullable id and a nullable BannerProductApiModel list, both defaulting to null.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerApiModel (
    val id: Int? = null,
    val products: List<BannerProductApiModel>? = null
)
