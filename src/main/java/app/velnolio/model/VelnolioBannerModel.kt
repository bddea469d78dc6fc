/*
 * Immutable data class grouping the img, url and desc strings of one banner.
 */
package app.velnolio.model

data class VelnolioBannerModel(
    val img: String,
    val url: String,
    val desc: String
)
