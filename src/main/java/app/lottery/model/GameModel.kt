package app.lottery.model

/**
 * Written from its caller (app.navigation3.NavigateHandler, kinds 2 and 4): a game of the home lists as
 * the navigation to its product screen reads it; the values go into the product route in this order
 * (product code, maximum coupons, cart product number, product index, expired).
 */
data class GameModel(
    val gameCode: String,
    val gameName: String,
    val gameId: String?,
    val index: Int,
    val flag: Boolean
)
