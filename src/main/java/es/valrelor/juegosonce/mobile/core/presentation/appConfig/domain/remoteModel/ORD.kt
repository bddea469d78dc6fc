/*
 * Holds an enabled flag plus start and end date and hour strings from JSON; unlike LTGame, a
 * missing enabled key defaults to false, not null.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ORD(
    @Json(name = "enabled") val enabled: Boolean? = false,
    @Json(name = "dateStart") val dateStart: String? = "",
    @Json(name = "hourStart") val hourStart: String? = "",
    @Json(name = "dateEnd") val dateEnd: String? = "",
    @Json(name = "hourEnd") val hourEnd: String? = ""
)
