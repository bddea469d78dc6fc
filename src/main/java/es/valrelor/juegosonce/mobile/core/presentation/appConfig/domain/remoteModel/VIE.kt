/*
 * Holds an enabled flag with start and end date and hour strings, all nullable, each falling back
 * to a default when its key is missing.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VIE(
    @Json(name = "enabled") val enabled: Boolean? = false,
    @Json(name = "dateStart") val dateStart: String? = "",
    @Json(name = "hourStart") val hourStart: String? = "",
    @Json(name = "dateEnd") val dateEnd: String? = "",
    @Json(name = "hourEnd") val hourEnd: String? = ""
)
