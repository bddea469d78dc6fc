package combination

import app.betting.CombinationBet

/** What a combination screen does with the bet it builds (CalvoroClickAction is one). */
typealias CombinationCallback = (CombinationBet) -> Unit
