/*
 * Wraps the required JSON array found under "list" of GameTimeRange entries.
 */
package es.valrelor.juegosonce.mobile.features.lotery.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameTimeRangeList(
    @Json(name = "list")
    val list: List<GameTimeRange>,
)
