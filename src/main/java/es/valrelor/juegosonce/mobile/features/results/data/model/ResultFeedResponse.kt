/*
 * Top-level envelope for draw results: the required Resultados key holds one ResultDrawResponse.
 */
package es.valrelor.juegosonce.mobile.features.results.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultFeedResponse (
    @Json(name = "Resultados") var result: ResultDrawResponse,
)
