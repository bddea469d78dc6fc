/*
 * Holds five nullable values for the enabled, dateStart, hourStart, dateEnd and hourEnd keys; when
 * not passed, enabled is false and each string is empty.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import d9.Json
import d9.JsonClass

@JsonClass(generateAdapter = true)
data class Pasivo(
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
