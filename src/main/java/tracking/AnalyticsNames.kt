package tracking

import app.games.GameSlugs

/**
 * The product name a passive (coupon) game is tracked under: its slug (cupon_diario, cuponazo,
 * sueldazo), or null for a code that is not a coupon game.
 */
fun analyticsNameOf(game: String?): String? = GameSlugs.getSlugByGameType(game)
