package app.home.state

import app.lottery.model.GameLink
import homestate.HomeOverlay as InputError
import lottery.results.ResultItem
import status.FlowUtils

/**
 * Single immutable screen state for home. Fields are replaced through copy in the view model, so
 * defaults apply only to isOnWebView; every other value must be given when the state is built.
 */
data class UiState(
    val numProducts: Int,
    val countdown: Int,
    val isUserFirstTime: Boolean,
    val goToGame: GameLink?,
    val gameDisabledByConfigOrError: Boolean, // Indicates if the game is disabled
    val playNowButtonEnable: Boolean, // Indicates if the "Play Now" button is enabled
    val iconNavigationSelectedInTutorial: Int,
    val notLogged: Boolean,
    val userAutoExclude: Boolean,
    val sessionExpiration: Boolean,
    val showSessionExpired: Boolean,
    val showTimeDisclaimer: Boolean, // Indicates if the disclaimer time is to show
    val amount: Float?,
    val isOnWebView: Boolean = false,
    val restarted: Boolean,
    val registerClosed: Boolean,
    val navToWebRegister: Boolean,
    val navToNativeRegister: Boolean,
    val nativeMenuCart: Boolean,
    val closedGameByComingSoon: Boolean,
    val closedGameByFinished: Boolean,
    val closedGameByNight: Boolean,
    val closedGameByTemporal: Boolean,
    val resultModelSelected: ResultItem?,
    val loadScanner: Boolean,
    val showPermissionDeniedDialog: Boolean,
    val sheetType: InputError,
    val requiredLoginStatus: FlowUtils,
    // The error and dialog flags: none set, no message, until a load or check sets them.
    val errorMessage: String? = null,
    val error: Boolean = false,
    val connectionError: Boolean = false,
    val serverError: Boolean = false,
    val sessionError: Boolean = false,
    val unavailablePlays: Boolean = false,
    val showSelfEvaluation: Boolean = false,
    val showConsent: Boolean = false,
    // What the home effects keep up to date: cart count, login, wallet load, register menu, scanner.
    val cartProductsCount: Int = 0,
    val isLoggedIn: Boolean = false,
    val isWalletLoading: Boolean = false,
    val registroMenuViewEnabled: Boolean = false,
    val scannerEnabled: Boolean = false,
)
