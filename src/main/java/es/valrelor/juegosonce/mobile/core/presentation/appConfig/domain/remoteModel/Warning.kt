/*
 * A notice parsed by Moshi with a message and start/end date and hour strings; an absent key gives
 * an empty string, but an explicit JSON null gives null.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Warning(
    @Json(name = "message") val message: String? = "",
    @Json(name = "startDate") val startDate: String? = "",
    @Json(name = "startHour") val startHour: String? = "",
    @Json(name = "endDate") val endDate: String? = "",
    @Json(name = "endHour") val endHour: String? = "",
)
