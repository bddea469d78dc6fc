/*
 * Envelope for next-game prize data: the required InformacionBotePremio key holds one
 * PrizePotResponse.
 */
package es.valrelor.juegosonce.mobile.features.results.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultNextGameResponse (
    @Json(name = "InformacionBotePremio") var result: PrizePotResponse,
)
