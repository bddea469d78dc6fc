/*
 * Holds seven nullable strings for the id, appId, name, dateStart, hourStart, dateEnd and hourEnd
 * keys, each an empty string when not passed to the constructor.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import d9.Json
import d9.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethod(
    @Json(name = "id")
    val id: String? = "",
    @Json(name = "appId")
    val appId: String? = "",
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "dateStart")
    val dateStart: String? = "",
    @Json(name = "hourStart")
    val hourStart: String? = "",
    @Json(name = "dateEnd")
    val dateEnd: String? = "",
    @Json(name = "hourEnd")
    val hourEnd: String? = ""
)
