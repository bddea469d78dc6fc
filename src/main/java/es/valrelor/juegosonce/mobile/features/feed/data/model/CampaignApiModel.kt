/*
 * Holds one campaign entry read from JSON, where every field may be absent.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignApiModel(
    val id: Int? = null,
    val img: String? = null,
    val desc: String? = null,
)
