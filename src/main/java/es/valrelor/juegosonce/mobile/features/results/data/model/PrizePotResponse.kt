/*
 * Wraps the list of prize entries under the JSON key BotePremio; the list is required and
 * non-null.
 */
package es.valrelor.juegosonce.mobile.features.results.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class  PrizePotResponse (
    @Json(name = "BotePremio") var prizeGames: List<NextGamePrizeResponse>
)
