package navigation

import games.GameModel

/**
 * Where a play action goes: a game of the home lists (loteria) or a game's code (gameDestiny: DOM,
 * VIE, LT2, SUP, ORD), as the home callbacks build it (app.callbacks3.SwitchLambda 10, 11).
 */
data class PlayDestination(
    val loteria: GameModel? = null,
    val gameDestiny: String? = null,
)
