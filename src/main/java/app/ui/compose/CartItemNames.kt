package app.ui.compose

import app.betting.CartItem
import app.betting.LotteryFields
import app.betting.Series

/** The ticket's numbers and draw (a game series' fields), under the name the ticket click (DispatchLambda 13) reads them by. */
internal val CartItem.games: LotteryFields get() = (this as Series).lotteryFields

/** The ticket's game code ("DOM", "VIE", "ORD" open a detail), as the ticket click reads it. */
internal val CartItem.game: String get() = gameCode

/** The draw the ticket's numbers are played in, which the ticket's detail opens with. */
internal val LotteryFields.par: String get() = drawId
