/*
 * A fixed set of game codes. Membership is an exact, case-sensitive string match, so a code not
 * listed, such as EXT02, is not supported.
 */
package app.games

/**
 * The passive (coupon) games the passive screen plays: the Cupón Diario (ORD), the Sueldazo (DOM),
 * the Cuponazo (VIE) and the extraordinary draws (EXT and its numbered draws), the games the passive
 * view model has its own coupon limits for.
 */
object PassiveGames {
    val supported: Set<String> = setOf("ORD", "DOM", "VIE", "EXT", "EXT01", "EXT03", "EXT04", "EXT08", "EXT11")
}
