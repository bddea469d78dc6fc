package app.lottery.ui3

import draw.DrawInfo

/**
 * The next draw's jackpot text, as the Calvoro screen reads it: the game's prize, the fifth of the
 * answer's fields (the composer form reads it as the fifth field too).
 */
val DrawInfo.nextJackpot: String?
    get() = description
