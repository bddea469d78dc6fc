package draw

import app.lottery.model.GameInfo

/** The draw's game data the Calvoro screen shows (the game's GameInfo). */
typealias DrawInfo = GameInfo
