/*
 * Mirrors AdvantagesModel's three fields, but as a distinct type its values never equal those.
 */
package feedmodel

data class CampaignModel(
    val id: Int,
    val img: String,
    val desc: String,
)
