package feedmodel

import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel

/**
 * The feed's results module: title, subtitle, button text and the products whose last results it
 * shows, as the feed answer gives them.
 */
data class ResultsModel(
    val id: Int,
    val title: String,
    val subtitle: String,
    val button: String,
    val products: List<ResultProductApiModel>,
)
