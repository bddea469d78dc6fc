/*
 * Immutable id, img and desc values; equality compares all three fields.
 */
package feedmodel

data class AdvantagesModel(
    val id: Int,
    val img: String,
    val desc: String,
)
