package app.actions

import app.lottery.model.GameInfo
import nm.CombinationList

/** The game's id, under the name the combination screen's bet builder reads it by (CombinationLambda 3). */
val GameInfo.gameId: String get() = code

/** The next draws, under the name the combination screen's bet builder takes the first [CombinationBet.index] of. */
val GameInfo.numbers: CombinationList get() = nextDates
