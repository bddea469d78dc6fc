package feedmodel

import es.valrelor.juegosonce.mobile.features.feed.data.model.ImagesApiModel

/**
 * The feed's velnolio module: title, subtitle, button text and its images, as the feed answer
 * gives them.
 */
data class FeedUiState(
    val id: Int,
    val title: String,
    val subtitle: String,
    val button: String,
    val images: List<ImagesApiModel>,
)
