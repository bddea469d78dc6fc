/*
 * Describes an app-closing notice with a title, a description, start and end dates and hours as
 * strings, and a list of Day entries. Absent text keys default to empty strings, while an absent
 * days key leaves it null.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloseApp(
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "description")
    val description: String? = "",
    @Json(name = "startDate")
    val startDate: String? = "",
    @Json(name = "startHour")
    val startHour: String? = "",
    @Json(name = "endDate")
    val endDate: String? = "",
    @Json(name = "endHour")
    val endHour: String? = "",
    @Json(name = "days")
    val days: List<Day>? = null
)
