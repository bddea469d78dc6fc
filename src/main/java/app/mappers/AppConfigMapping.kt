/*
 * Builds the game-code table from a fetched config in one pass, with no state and no other calls;
 * callers read a game's availability by looking up its code.
 */
package app.mappers

import app.config.AppConfig
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel

/**
 * The fetched config's game part as [AppConfig]: each game's enabled flag by its code; a game the
 * config leaves out, or whose flag is missing, counts as not enabled.
 */
fun toAppConfig(model: AppConfigModel): AppConfig {
    // A null game section makes every safe call below yield null, so all nine codes map to false
    // rather than throwing.
    val game = model.game
    return mapOf(
        "LT4" to (game?.midia?.enabled ?: false),
        "LT3" to (game?.triplex?.enabled ?: false),
        "LT2" to (game?.calvoro?.enabled ?: false),
        "SUP" to (game?.superonce?.enabled ?: false),
        "ORD" to (game?.cupondiario?.enabled ?: false),
        "DOM" to (game?.sueldazo?.enabled ?: false),
        "VIE" to (game?.cuponazo?.enabled ?: false),
        "EXT" to (game?.extraordinario?.enabled ?: false),
        "LT1" to (game?.siete?.enabled ?: false),
    )
}
