/*
 * Models the draw results block: a ResultProductApiModel list under Sorteo plus resultado, mensaje
 * and version strings, all four required and non-nullable.
 */
package es.valrelor.juegosonce.mobile.features.results.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel

@JsonClass(generateAdapter = true)
data class ResultDrawResponse (
    @Json(name = "Sorteo") var resultsList: List<ResultProductApiModel>,
    @Json(name = "resultado") var result: String,
    @Json(name = "mensaje") var message: String,
    @Json(name = "version") var version: String,
)
