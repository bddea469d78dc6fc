package betting

/**
 * The combination screen names the bet's kind this way.
 */
typealias CombinationBetType = app.betting.BetVariant
