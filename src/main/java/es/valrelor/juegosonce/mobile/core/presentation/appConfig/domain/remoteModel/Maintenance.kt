/*
 * Holds a screen string and a list of Day entries; missing keys give an empty string and an empty
 * list.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Maintenance(
    @Json(name = "screen") val screen: String? = "",
    @Json(name = "days") val days: List<Day>? = emptyList()
)
