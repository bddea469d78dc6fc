/*
 * Immutable data class for one section entry: six strings plus the new flag.
 */
package app.velnolio.model

data class VelnolioSectionModel(
    val product: String,
    val code: String,
    val img: String,
    val cost: String,
    val new: Boolean,
    val prize: String,
    val url: String
)
