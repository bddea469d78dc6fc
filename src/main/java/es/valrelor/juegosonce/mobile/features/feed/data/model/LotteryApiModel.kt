/*
 * Holds a lottery section with its games; games is an empty list when not supplied.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LotteryApiModel(
    val id: Int?,
    val title: String?,
    val subtitle: String?,
    val button: String?,
    val games: List<GameApiModel> = emptyList()
)
