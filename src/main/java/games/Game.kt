package games

/**
 * The game that the home screen opens (HomeScreenNavigation.goToGame, the home state's goToGame): the
 * app's game link, under the name its callers import.
 */
typealias Game = app.lottery.model.GameLink
