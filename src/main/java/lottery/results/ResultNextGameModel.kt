/*
 * Data of a game's coming draw; every field has a default.
 */
package lottery.results

data class ResultNextGameModel(
    val date: String = "",
    val award: String? = null,
    val pot: String = "",
    val numSequence: String = "",
    val jetLagInfo: String = "",
    var multipleDraw: Boolean = false
)
