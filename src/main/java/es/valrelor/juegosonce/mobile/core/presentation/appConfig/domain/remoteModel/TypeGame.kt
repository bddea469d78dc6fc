/*
 * Groups an activo and a pasivo section; a missing one defaults to a newly built instance.
 */
package es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeGame(
    @Json(name = "activo") val activo: Activo? = Activo(),
    @Json(name = "pasivo") val pasivo: Pasivo? = Pasivo()
)
