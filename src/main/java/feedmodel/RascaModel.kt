/*
 * Holds name, img and url strings; all three are required and non-null.
 */
package feedmodel

data class RascaModel(
    val name: String,
    val img: String,
    val url: String,
)
