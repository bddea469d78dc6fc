/*
 * Base type of every cart product; each subclass must supply a game code.
 */
package app.betting

/**
 * A product in the cart: a game's series of draws ([Series]) or a combination bet
 * ([CombinationBet]). Each card is drawn for the game named by [gameCode].
 */
abstract class CartItem {
    abstract val gameCode: String
}
