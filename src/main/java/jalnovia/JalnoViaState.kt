/*
 * Holds one immutable snapshot of a lottery screen: the load status and error, the loaded feed, a
 * height limit, a web or native game destination, and flags for a prize transfer and for each
 * reason a game is closed.
 */
package jalnovia

import app.lottery2.LotteryFeed
import app.lottery.model.GameNavModel
import app.text.UiText

/**
 * With the defaults, a new instance is loading, every other flag is false and every nullable field
 * is null.
 */
data class JalnoViaState(
    val loading: Boolean = true,
    val error: UiText? = null,
    val success: Boolean = false,
    val feed: LotteryFeed? = null,
    val maxUiHeight: Int? = null,
    val gameTimeEJ: Boolean = false,
    val goToWebGame: GameNavModel? = null,
    val goToNativeGame : String? = null,
    val openTransferByBigPrize: Boolean = false,
    val closedGameByComingSoon: Boolean = false,
    val closedGameByFinished:Boolean = false,
    val closedGameByNight: Boolean = false,
    val closedGameByTemporal: Boolean = false
) {
    /**
     * Labels the output UiState rather than with the class name.
     */
    override fun toString(): String {
        return "UiState(loading=$loading, " +
                "error=$error, " +
                "success=false, " +
                "feed=$feed, " +
                "maxUiHeight=$maxUiHeight, " +
                "gameTimeEJ=$gameTimeEJ, " +
                "goToWebGame=$goToWebGame, " +
                "goToNativeGame=$goToNativeGame, " +
                "openTransferByBigPrize=$openTransferByBigPrize, " +
                "closedGameByComingSoon=$closedGameByComingSoon, " +
                "closedGameByFinished=$closedGameByFinished, " +
                "closedGameByNight=$closedGameByNight, " +
                "closedGameByTemporal=$closedGameByTemporal)"
    }
}
