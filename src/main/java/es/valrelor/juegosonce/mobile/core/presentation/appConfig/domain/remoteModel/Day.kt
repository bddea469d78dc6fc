/*
 * Holds one JSON day entry with an id, a date, start and end, an alert title and message, and a
 * delete flag. Strings fall back to their declared defaults, and delete defaults to null, so a
 * missing delete and an explicit null read the same.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Day(
    @Json(name = "id")
    val id: String? = "",
    @Json(name = "date")
    val date: String? = "",
    @Json(name = "start")
    val start: String? = "",
    @Json(name = "end")
    val end: String? = "",
    @Json(name = "alertTitle")
    val alertTitle: String? = "",
    @Json(name = "alertMessage")
    val alertMessage: String? = "",
    @Json(name = "delete")
    val delete: Boolean? = null
)
