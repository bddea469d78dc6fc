/*
 * Holds an enabled flag plus start and end date and hour strings read from JSON; missing keys
 * leave enabled null and each string empty.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LTGame(
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "dateStart") val dateStart: String? = "",
    @Json(name = "hourStart") val hourStart: String? = "",
    @Json(name = "dateEnd") val dateEnd: String? = "",
    @Json(name = "hourEnd") val hourEnd: String? = ""
)
