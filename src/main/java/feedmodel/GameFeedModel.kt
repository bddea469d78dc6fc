/*
 * Nine read-only properties, all strings except the Boolean enabled; data-class equality compares
 * every one.
 */
package feedmodel

data class GameFeedModel(
    val code: String,
    val color: String,
    val enabled: Boolean,
    val prize: String,
    val dateDescription: String,
    val img: String,
    val deeplink: String,
    val gameName: String,
    val url: String,
)
