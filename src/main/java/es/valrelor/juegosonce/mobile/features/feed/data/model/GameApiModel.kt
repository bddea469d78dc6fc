/*
 * Holds one game entry with all fields nullable; the JSON key product fills gameName.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameApiModel(
    val code: String?,
    val color: String?,
    val enabled: Boolean?,
    val prize: String?,
    val dateDescription: String?,
    val img: String?,
    val deeplink: String?,
    @Json(name = "product")
    val gameName: String?,
    val url: String?
)
