/*
 * Maps the lottery view model's vocabulary onto the shared screen state, product and repository
 * types, and loads the lottery section and game data. getProducts fetches the section, combines
 * each product with the stored enabled and coming-soon maps and the config sale check, and emits
 * one LotteryFeed or nothing. The per-game functions turn a display name into its code and fetch
 * that game's data, null on failure. In the renamed copy, a given gameInfo with code "SUP" sets
 * goToNativeGame to "SUP" and leaves goToWebGame untouched. Without gameInfo, gameNav replaces
 * goToWebGame.
 */
package es.valrelor.juegosonce.mobile.features.lotery.ui

import androidx.compose.ui.graphics.Color
import app.appconfig.AppConfigRules
import app.collections.CombinationList
import app.lottery.model.GameNavModel
import app.lottery2.LotteryFeed
import app.lottery2.LotteryProduct
import app.repository.AppRepositories
import es.valrelor.juegosonce.mobile.features.home.data.GameDataResponse
import es.valrelor.juegosonce.mobile.features.lotery.data.LotteryProductRequest
import jalnovia.JalnoViaState
import java.io.IOException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import support.toSlug

/*
 * The names LotteryViewModel was written with, over the screen state, the product and the
 * repository that the wiring hands it (JalnoViaState, LotteryProduct, AppRepositories).
 */

/** The loaded lottery section (banners and products): null until the first load. */
val JalnoViaState.products: LotteryFeed? get() = feed

/**
 * [JalnoViaState.copy] under the view model's names: [isLoading] is `loading`, [products] the
 * `feed`; a game with [gameInfo] opens natively by its code (`goToNativeGame`), one without opens
 * [gameNav] on the web (`goToWebGame`). The dialogs: a product with no status is not available yet
 * (`closedGameByComingSoon`), one in its draw or scrutiny is closed for now (`closedGameByTemporal`),
 * an inactive or finished one has ended its sale (`closedGameByFinished`), a night one is closed
 * for the night (`closedGameByNight`).
 */
fun JalnoViaState.copy(
    isLoading: Boolean = loading,
    products: LotteryFeed? = feed,
    gameNav: GameNavModel? = goToWebGame,
    gameInfo: GameDataResponse? = null,
    showUnavailableDialog: Boolean = closedGameByComingSoon,
    showInactiveDialog: Boolean = closedGameByFinished,
    showNightDialog: Boolean = closedGameByNight,
    showDrawDialog: Boolean = closedGameByTemporal,
): JalnoViaState = copy(
    loading = isLoading,
    feed = products,
    goToWebGame = if (gameInfo == null) gameNav else goToWebGame,
    goToNativeGame = gameInfo?.code ?: goToNativeGame,
    closedGameByComingSoon = showUnavailableDialog,
    closedGameByFinished = showInactiveDialog,
    closedGameByNight = showNightDialog,
    closedGameByTemporal = showDrawDialog,
)

/** The product's name in analytics events. */
val LotteryProduct.name: String get() = productAnalyticName

/** The product's name as the screen shows it. */
val LotteryProduct.title: String get() = product

/** The product's web game. */
val LotteryProduct.link: String get() = url

/** Why the product is closed ("sorteo", "escrutinio", "inactivo", "terminado", "nocturno"; empty when no reason is given). */
val LotteryProduct.status: String get() = disabledReason

/** Whether the product can be played: enabled by the server and by the config (stored game flags, sale windows), and not coming soon. */
val LotteryProduct.isActive: Boolean get() = enable && !disabledByConfig && !comingSoon

/** Whether the product's draw (or its scrutiny) is under way. */
val LotteryProduct.isInDraw: Boolean get() = disabledReason == "sorteo" || disabledReason == "escrutinio"

/**
 * The lottery section from the server (Content/Lottery): its banners and its products, each
 * product with the stored enabled and coming-soon flags of its game code; a product is disabled by
 * the config too when the app config's sale window for its code (or its family's) is closed. Emits
 * once when the server answers, nothing when it can't be reached or refuses.
 */
fun AppRepositories.getProducts(): Flow<LotteryFeed> = flow {
    // A network failure becomes null, so the flow completes without emitting instead of throwing
    // to the collector; other exception types still propagate.
    val response = try {
        apiService.getLottery()
    } catch (e: IOException) {
        null
    }
    val body = response?.body()
    // All three must hold: an unsuccessful status or an empty body emits nothing, the same as no
    // connection.
    if (response != null && response.isSuccessful && body != null) {
        // Both maps are keyed by game code. Only an explicit false in the enabled map disables a
        // product, and only an explicit true in the coming-soon map marks it, so a code missing
        // from a map stays enabled and not coming soon.
        val enabled = dataSource.getCategories()
        val comingSoon = dataSource.getPrices()
        val config = dataSource.getAppConfig()
        // The banners stay as the server sends them (picture, link and text).
        val banners: CombinationList = body.banners.toImmutableList()
        val products: CombinationList =
            body.products.map {
                // Only an explicit false from the config check closes the product. The two causes
                // are ORed: a code stored as false in the enabled map but open in the config still
                // gets disabledByConfig = true, and so does a code enabled in storage whose sale
                // window is shut.
                val closedByConfig = AppConfigRules.isGameEnabled(it.code, config) == false
                it.toProduct(enabled[it.code] == false || closedByConfig, comingSoon[it.code] == true)
            }
                .toImmutableList()
        // Emitted once, after which the flow completes.
        emit(LotteryFeed(banners, products))
    }
}

/**
 * Copies the request field by field, deriving the analytics name as a slug of the display name and
 * parsing the colour. The two flags come from getProducts.
 */
private fun LotteryProductRequest.toProduct(disabledByConfig: Boolean, comingSoon: Boolean): LotteryProduct =
    LotteryProduct(
        product = product,
        productAnalyticName = product.toSlug(),
        code = code,
        image = image,
        // The server sends #RRGGBB; a colour it can't read leaves the product unspecified.
        color = try {
            Color(android.graphics.Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
            Color.Unspecified
        },
        prize = prize,
        dateDesc = dateDesc,
        comingSoon = comingSoon,
        enable = enable,
        disabledReason = disabledReason,
        disabledByConfig = disabledByConfig,
        url = url,
    )

/** The game's data from the server (Games/Data), or null when it can't be had. */
private suspend fun AppRepositories.gameData(code: String?): GameDataResponse? {
    // A null code skips the request. A failed HTTP status gives null just like a network error,
    // and only IOException is caught. Through gameCode, getCuponazoInfo("Cuponazo") asks for VIE,
    // while getCuponazoInfo("VIE") passes VIE through unchanged.
    if (code == null) return null
    return try {
        val response = apiService.getGameData(code)
        if (response.isSuccessful) response.body() else null
    } catch (e: IOException) {
        null
    }
}

/** Sueldazo's data (its code DOM; the view model may pass the game's name instead). */
suspend fun AppRepositories.getSueldazoInfo(code: String?): GameDataResponse? = gameData(gameCode(code))

/** Super 11's data (SUP). */
suspend fun AppRepositories.getSuper11Info(code: String?): GameDataResponse? = gameData(gameCode(code))

/** Calvoro's data (LT2). */
suspend fun AppRepositories.getCalvoroInfo(code: String?): GameDataResponse? = gameData(gameCode(code))

/** Cupón Diario's data (ORD). */
suspend fun AppRepositories.getCuponDiarioInfo(code: String?): GameDataResponse? = gameData(gameCode(code))

/** Cuponazo's data (VIE). */
suspend fun AppRepositories.getCuponazoInfo(code: String?): GameDataResponse? = gameData(gameCode(code))

/** The game code of a code or of the display name that openGame accepts beside it. */
private fun gameCode(code: String?): String? = when (code) {
    "Sueldazo" -> "DOM"
    "Super 11" -> "SUP"
    "Calvoro" -> "LT2"
    "Cup\u00f3n Diario" -> "ORD"
    "Cuponazo" -> "VIE"
    else -> code
}

/** Replaces the screen's state (the game-load and big-prize steps of jalnovia set it this way). */
fun LotteryViewModel.setUiState(state: JalnoViaState) {
    // Replaces the whole state, so callers start from the current uiState, via copy, to keep the
    // loaded section.
    uiState = state
}

/**
 * Clears what the screen acts on once (the game to open, natively or on the web, the big prize
 * transfer and the closed-game dialogs), keeping the loaded section; a dismissed dialog and a
 * followed navigation reset the state this way before going on.
 */
fun LotteryViewModel.resetState() {
    // Loading and the feed are kept, so the list stays on screen. For example, a state with
    // goToNativeGame set and closedGameByNight true comes back with both cleared and the same
    // feed.
    uiState = uiState.copy(
        goToWebGame = null,
        goToNativeGame = null,
        openTransferByBigPrize = false,
        closedGameByComingSoon = false,
        closedGameByFinished = false,
        closedGameByNight = false,
        closedGameByTemporal = false,
    )
}
