package app.lottery.ui3

import draw.DrawInfo

/** The next draw's jackpot text, as the Calvoro screen reads it: the game's prize. */
val DrawInfo.nextJackpot: String?
    get() = prize
