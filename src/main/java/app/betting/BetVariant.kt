package app.betting

/**
 * The kind of a bet, as the summary shows it (its name) and the combination screen builds it.
 */
enum class BetVariant { SIMPLE }
