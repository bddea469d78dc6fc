/*
 * Models one prize entry: each field maps a JSON key through @Json and defaults to null, so any
 * key may be absent or null without failing.
 */
package es.valrelor.juegosonce.mobile.features.results.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextGamePrizeResponse (
    @Json(name = "fx_sorteo") var fxProduct: String? = null,
    @Json(name = "tipo_sorteo") var typeProduct: String? = null,
    @Json(name = "texto_premio") var text: String? = null,
    @Json(name = "bote") var pot: String? = null,
    @Json(name = "numSecuencia") var numSequence: String? = null,
    @Json(name = "jetLagInfo") var jetLagInfo: String? = null
)
