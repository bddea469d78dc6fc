/*
 * Holds a social entry's optional id and follower count, with the count kept as text.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialApiModel(
    val id: Int? = null,
    val followersCount: String? = null
)
