package app.betting

/**
 * The numbers a [Series] plays and the draw they are played in.
 */
data class LotteryFields(
    val numbers: List<Int>,
    val drawId: String,
)
