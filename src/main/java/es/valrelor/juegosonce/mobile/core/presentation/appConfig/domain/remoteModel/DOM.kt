/*
 * Holds a JSON object with an enabled flag and start and end dates and hours. Every property is
 * nullable with a default, and @JsonClass has Moshi build it through its own adapter.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DOM(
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
