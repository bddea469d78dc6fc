package feedmodel

import es.valrelor.juegosonce.mobile.features.feed.data.model.BannerProductApiModel

/**
 * The feed's banner module: its id and the products it shows, as the feed answer gives them.
 */
data class BannerModel(
    val id: Int,
    val products: List<BannerProductApiModel>,
)
