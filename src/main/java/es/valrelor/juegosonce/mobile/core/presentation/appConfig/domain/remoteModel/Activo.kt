/*
 * Holds an enabled flag plus start and end date and hour strings read from JSON; absent keys fall
 * back to false or empty strings.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Activo(
    @Json(name = "enabled")
    val enabled: Boolean? = false,
    @Json(name = "dateStart")
    val dateStart: String? = "",
    @Json(name = "hourStart")
    val hourStart: String? = "",
    @Json(name = "dateEnd")
    val dateEnd: String? = "",
    @Json(name = "hourEnd")
    val hourEnd: String? = ""
)
