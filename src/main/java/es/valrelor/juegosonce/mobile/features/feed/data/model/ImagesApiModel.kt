/*
 * Holds one image entry, where every field may be absent and defaults to null.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImagesApiModel(
    val img: String? = null,
    val url: String? = null,
    val desc: String? = null,
)
