package app.lottery.model

/**
 * The navigation entry of [game] under the name shown for it ([gameName]), the form a game card's
 * click builds (DispatchLambda 24); the feed view model builds it from the same code, url and name.
 */
fun GameNavModel(game: GameInfo, gameName: String): GameNavModel =
    GameNavModel(game.code, game.url, gameName, game.active)
