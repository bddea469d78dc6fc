package app.lottery.model

/**
 * The user's self-evaluation figures as the home screen shows them: the minutes played and the
 * amount spent (its score).
 */
data class SelfEvaluationModel(
    @JvmField val minutes: Int,
    @JvmField val score: Float,
)
