/*
 * Moshi model with nullable id, image and description fields, each defaulting to null.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvantagesApiModel (
    val id: Int? = null,
    val img: String? = null,
    val desc: String? = null
)
