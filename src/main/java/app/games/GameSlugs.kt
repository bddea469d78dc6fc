package app.games

/**
 * Written from its callers: the slug of a coupon game, the base path of its product route (the routes
 * the root graph registers through app.deeplink.DeepLinkRegistrar): VIE is the Cuponazo, ORD the Cupón
 * Diario, DOM the Sueldazo (the game codes and names of the game list, slugged as support.Slug does).
 */
object GameSlugs {
    /** The slug of the coupon game [gameType], or null for any other game code. */
    @JvmStatic
    fun getSlugByGameType(gameType: String?): String? = when (gameType) {
        "VIE" -> "cuponazo"
        "ORD" -> "cupon_diario"
        "DOM" -> "sueldazo"
        else -> null
    }

    /** The coupon game whose slug is [slug] (the game a link to its product route names), or "". */
    @JvmStatic
    fun getGameTypeBySlug(slug: String): String = listOf("VIE", "ORD", "DOM").firstOrNull { getSlugByGameType(it) == slug } ?: ""
}
