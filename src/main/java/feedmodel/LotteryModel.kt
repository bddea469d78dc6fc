/*
 * Texts may be null; copy() shares both mutable ArrayList game lists.
 */
package feedmodel

data class LotteryModel(
    val id: Int?,
    val title: String?,
    val subtitle: String?,
    val button: String?,
    val enabledGames: ArrayList<Any>,
    val allGames: ArrayList<Any>,
)
