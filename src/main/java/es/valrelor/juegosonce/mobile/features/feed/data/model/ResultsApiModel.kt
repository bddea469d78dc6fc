/*
 * Holds one results block from the feed: an id, three texts and an optional product list.
 */
package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultsApiModel(
    val id: Int? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val button: String? = null,
    val products: List<ResultProductApiModel>? = null
)
