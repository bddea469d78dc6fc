/*
 * Holds one product result from the feed as five optional strings, each defaulting to null when
 * absent.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultProductApiModel(
    val fxProduct: String? = null,
    val typeProduct: String? = null,
    val combination: String? = null,
    val numSequence: String? = null,
    val url: String? = null
)
