/*
 * Banner image, link and description, each a required JSON string.
 */
package es.valrelor.juegosonce.mobile.features.velnolio.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelnolioBannerResponse(
    val img: String,
    val url: String,
    val desc: String
)
