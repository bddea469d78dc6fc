/*
 * Turns one API product into the matching ResultItem subclass. It first finds the next-game entry
 * for the product's type and wraps it as a ResultNextGame. It then picks the class by type code,
 * and for any other type by two digits of the product code. Each subclass gets its enable and
 * native flags from the maps under a fixed key, and a missing key becomes false. comingSoonMap is
 * accepted but never read.
 */
package lottery.results

import lottery.api.ResultNextGameApiModel
import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel

object ResultDetailFactory {
    fun createResultDetail(
            product: ResultProductApiModel,
            nextGames: List<ResultNextGameApiModel>,
            enabledMap: Map<String, Boolean>,
            @Suppress("UNUSED_PARAMETER") comingSoonMap: Map<String, Boolean>,
            nativeMap: Map<String, Boolean>
    ): ResultItem {
        // The type code, used both to match next-game entries and to choose the class below.
        val itemType = product.b

        // The first next-game entry with the same type is used and later ones are ignored. No
        // match yields a default ResultNextGame, and null string fields become empty strings.
        val ids = nextGames.firstOrNull() { it.b == itemType }
        val nextGame = if (ids != null) {
            ResultNextGame(
                    ids.a ?: "",
                    ids.c,
                    ids.d ?: "",
                    ids.e ?: "",
                    ids.f ?: ""
            )
        } else {
            ResultNextGame()
        }
        // Suffixed types such as "V_1" map to the same class as their base letter.
        return when (itemType) {
            "V", "V_1" -> CuponazoResultsItem(
                product,
                nextGame,
                enabledMap["VIE"] ?: false,
                nativeMap["VIE"] ?: false
            )
            "N", "N_1" -> DailyCouponResult(
                product,
                nextGame,
                enabledMap["ORD"] ?: false,
                nativeMap["ORD"] ?: false
            )
            "U" -> SuperOnceResult(
                product,
                nextGame,
                enabledMap["SUP"] ?: false,
                nativeMap["SUP"] ?: false
            )
            "J" -> CalvoroResult(
                product,
                nextGame,
                enabledMap["LT2"] ?: false,
                nativeMap["LT2"] ?: false
            )
            "D", "D_1" -> SueldazoResult(
                product,
                nextGame,
                enabledMap["DOM"] ?: false,
                nativeMap["DOM"] ?: false
            )
            "Y" -> MiDiaResult(
                product,
                nextGame,
                enabledMap["LT4"] ?: false,
                nativeMap["LT4"] ?: false
            )
            "P" -> TriplexResult(
                product,
                nextGame,
                enabledMap["LT3"] ?: false,
                nativeMap["LT3"] ?: false
            )
            else -> {
                // Characters four and five of the product code pick the extra draw, so a code
                // whose substring(4, 6) is "12" gives ChristmasExtraResult. A null code gives ""
                // and falls through to ExtraResultItem. A non-null code shorter than six
                // characters makes substring throw.
                val itemCode = product.a?.substring(4, 6) ?: ""
                when (itemCode) {
                    "01", "12" -> ChristmasExtraResult(
                            product,
                            nextGame,
                            enabledMap["EXT"] ?: false,
                            nativeMap["EXT"] ?: false
                    )
                    "03" -> DiaDelPadreResult(
                            product,
                            nextGame,
                            enabledMap["EXT"] ?: false,
                            nativeMap["EXT"] ?: false
                    )
                    else -> ExtraResultItem(product, nextGame, enabledMap["EXT"] ?: false)
                }
            }
        }
    }
}
