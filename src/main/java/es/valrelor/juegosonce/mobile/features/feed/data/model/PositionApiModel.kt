/*
 * Pairs two optional integers, id and index, both of which default to null.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionApiModel(
        @Json(name = "id") val id: Int? = null,
        @Json(name = "index") val index: Int? = null
)
