package games

import androidx.compose.runtime.State

/**
 * A game as the home and results callbacks read it (app.callbacks3.SwitchLambda 10: open it to play or
 * hold it while it is not available; 17: track the play under its product; 21: the result card's
 * spoken description and click label). Written from those callers: the members they call.
 */
interface GameModel {
    /** The name shown for the game. */
    val displayName: State<String>

    /** The draw the game's card describes. */
    val drawInfo: String?

    /** Whether the game can be played now. */
    fun isAvailable(): Boolean

    /** The game's product code (DOM, VIE, LT2, SUP, ORD ...). */
    fun productCode(): String

    /** The spoken description of [drawInfo]; null when there is none. */
    fun describe(drawInfo: String?): String?

    /** The label of the card's click action. */
    fun clickLabel(): String
}
