/*
 * Holds an id plus start and end date and hour strings read from JSON; each key left out of the
 * JSON defaults to an empty string.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Login(
    @Json(name = "id") val id: String? = "",
    @Json(name = "dateStart") val dateStart: String? = "",
    @Json(name = "hourStart") val hourStart: String? = "",
    @Json(name = "dateEnd") val dateEnd: String? = "",
    @Json(name = "hourEnd") val hourEnd: String? = ""
)
