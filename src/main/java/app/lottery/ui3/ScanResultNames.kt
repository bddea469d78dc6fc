package app.lottery.ui3

import app.game.GameType
import app.scan.ScanResult
import game.GameCategory

/*
 * The names GameImage reads on a scanned ticket's result.
 */

/** A scratch card (RASCA) or a draw (LOTTERY). */
val ScanResult.category: GameCategory
    get() = if (type == GameType.RASCA) GameCategory.SCRATCH else GameCategory.DRAW

/** The game's picture from the server (the result's logo), null or empty when it has none. */
val ScanResult.imageUrl: String? get() = logo

/** The game's code (DOM, EXT, EXT01, LT2 ...). */
val ScanResult.currentGame: String get() = gameCode
