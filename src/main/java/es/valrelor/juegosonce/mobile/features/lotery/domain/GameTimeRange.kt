/*
 * Holds one time window read from JSON: the list of day numbers it applies to and its start and
 * end hour and minute, all required.
 */
package es.valrelor.juegosonce.mobile.features.lotery.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameTimeRange(
    @Json(name = "days")
    val days: List<Int>,
    @Json(name = "startHour")
    val startHour: Int,
    @Json(name = "startMinute")
    val startMinute: Int,
    @Json(name = "endHour")
    val endHour: Int,
    @Json(name = "endMinute")
    val endMinute: Int,
)
