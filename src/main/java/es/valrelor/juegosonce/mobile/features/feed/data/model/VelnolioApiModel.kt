/*
 * Describes a feed section with an optional id, title, subtitle and button text, plus an images
 * list that is never null and defaults to empty.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelnolioApiModel(
        @Json(name = "id") val id: Int? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "subtitle") val subtitle: String? = null,
        @Json(name = "button") val button: String? = null,
        @Json(name = "images") val images: List<ImagesApiModel> = listOf()
)
