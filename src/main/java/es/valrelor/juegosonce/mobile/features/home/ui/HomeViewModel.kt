package es.valrelor.juegosonce.mobile.features.home.ui

import app.purchase.SessionTracker
import app.balance.AnalyticsProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cartstate.ProductCart
import app.connectivity.ConnectivityRepo
import app.flow.DataSource
import app.network2.ContextHolder
import api.repository.ApiRepository
import app.data.ConsentDependencies
import app.data.ConsentRepository
import app.home.state.UiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import session.repository.SessionApiRepository
import app.session.WalletSessionManager
import analytics.AnalyticsTracker

/**
 * ViewModel of the home screen.
 *
 * @property searchText Search text
 * @property refreshIntervalMs Interval of time to refresh
 * @property cartState Cart state flow
 * @property cartRepository Cart shop repository
 * @property homeRepository Home repository
 * @property sessionRepository Session repository
 * @property gamesRepository Api repository
 * @property selfEvaluationRepository Self-evaluation repository
 * @property dataSource Data source
 * @property homeState Home state flow
 * @property gamesState Games state flow
 * @property sessionState Session state flow
 * @property extraordinarioState Extraordinario state flow
 * @property passiveState Passive state flow
 * @property uiState Ui state flow
 * @property analytics Analytics provider
 * @property connectivityErrorHandler Global error handler for connectivity issues
 * @property adjustEvents Adjust events
 */
@Suppress("LongParameterList")
class HomeViewModel(
    val cartRepository: ProductCart,
    val sessionRepository: WalletSessionManager,
    val homeRepository: ConsentRepository,
    extraordinarioRepository: ContextHolder,
    val gamesRepository: ApiRepository,
    passiveRepository: SessionApiRepository,
    val selfEvaluationRepository: ConsentDependencies,
    val dataSource: DataSource,
    val analytics: AnalyticsProvider,
    val connectivityErrorHandler: ConnectivityRepo,
    val adjustEvents: SessionTracker
) : ViewModel() {
    /**
     * Starts empty and is not changed anywhere in this class.
     */
    var searchText: String = ""

    // Interval in milliseconds passed to the session checks
    val refreshIntervalMs = 1000L

    /**
     * These flows start as null, meaning nothing has been loaded yet.
     */
    val cartState: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val sessionState: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    val homeState: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    val extraordinarioState: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    val gamesState: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    val passiveState: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /**
     * The play-now button starts enabled, no tutorial icon is selected (-1) and no result or game
     * is pending.
     */
    val uiState: MutableStateFlow<UiState> = MutableStateFlow(
        UiState(
            numProducts = 0, countdown = 0, isUserFirstTime = false, goToGame = null,
            gameDisabledByConfigOrError = false, playNowButtonEnable = true,
            iconNavigationSelectedInTutorial = -1, notLogged = false, userAutoExclude = false,
            sessionExpiration = false, showSessionExpired = false, showTimeDisclaimer = false,
            amount = 0.0f, isOnWebView = false, restarted = false, registerClosed = false,
            navToWebRegister = false, navToNativeRegister = false, nativeMenuCart = false,
            closedGameByComingSoon = false, closedGameByFinished = false, closedGameByNight = false,
            closedGameByTemporal = false, resultModelSelected = null, loadScanner = false,
            showPermissionDeniedDialog = false, sheetType = UiState.initialSheetType,
            requiredLoginStatus = UiState.initialLoginStatus
        )
    )

    /**
     * HomeViewModel initialization
     */
    init {
        // Each load runs in its own coroutine, so one slow or failing call does not hold back the
        // others. Their completion order is not fixed.
        // The balance, as the header shows it, when a session is held.
        if (sessionRepository.isLoggedIn()) sessionRepository.refresh()
        // The products in the cart, as the cart icon counts them.
        cartRepository.count
            .onEach { count -> uiState.update { it.copy(numProducts = count) } }
            .launchIn(viewModelScope)
        sessionRepository.connectedFlow
            .onEach { logged -> uiState.update { it.copy(notLogged = !logged) } }
            .launchIn(viewModelScope)
        // Every expiration event starts an autoExpire check with refreshIntervalMs. Both
        // collectors stop when viewModelScope is cancelled.
        sessionRepository.expirationEvents
            .onEach { sessionRepository.autoExpire(refreshIntervalMs) }
            .launchIn(viewModelScope)
        // Inactivity updates are handled the same way and can trigger an automatic logout.
        sessionRepository.inactivityState
            .onEach { sessionRepository.autoLogoutUserIfInactive(refreshIntervalMs) }
            .launchIn(viewModelScope)

        // Each stored flag is read once, after refreshIntervalMs, when the remote settings have
        // had time to be written.
        viewModelScope.launch {
            delay(refreshIntervalMs)
            sessionState.value = dataSource.getSessionFlow().first()
        }
        viewModelScope.launch {
            delay(refreshIntervalMs)
            homeState.value = dataSource.getHomeFlow().first()
            uiState.update { it.copy(isUserFirstTime = homeState.value == true) }
        }
        viewModelScope.launch {
            delay(refreshIntervalMs)
            extraordinarioState.value = dataSource.getExtraordinarioFlow().first()
        }
        viewModelScope.launch {
            delay(refreshIntervalMs)
            gamesState.value = dataSource.getGamesFlow().first()
        }
        viewModelScope.launch {
            delay(refreshIntervalMs)
            cartState.value = dataSource.getCartFlow().first()
            uiState.update { it.copy(nativeMenuCart = cartState.value == true) }
        }
    }

    /**
     * Tracks the floating scanner for the given route and updates the Ui state.
     * @param route Route to evaluate.
     */
    fun trackRoute(route: String?) {
        // A null route is not logged but still sets closedGameByNight below. Routes outside the
        // three listed ones are also not logged.
        route?.let {
            when (route) {
                "home" -> {
                    // The cast throws if the injected provider does not implement
                    // AnalyticsTracker.
                    val tracker = analytics as AnalyticsTracker
                    tracker.logEventWithParams(
                        "escaner",
                        bundleOf(
                            Pair("screen", "feed"),
                            Pair("action", "escanea_tu_compra"),
                            Pair("option", "escaner_flotante")
                        ),
                        true
                    )
                }
                "resultados" -> {
                    val tracker = analytics as AnalyticsTracker
                    tracker.logEventWithParams(
                        "escaner",
                        bundleOf(
                            Pair("screen", "resultados"),
                            Pair("action", "escanea_tu_compra"),
                            Pair("option", "escaner_flotante")
                        ),
                        true
                    )
                }
                "resultados_detalle" -> {
                    val tracker = analytics as AnalyticsTracker
                    tracker.logEventWithParams(
                        "escaner",
                        bundleOf(
                            Pair("screen", "resultados_detalle"),
                            Pair("action", "escanea_tu_compra"),
                            Pair("option", "escaner_flotante")
                        ),
                        true
                    )
                }
            }
        }
        // This runs for every route, null included, and is cleared by resetClosedGameByNight.
        val current = uiState
        current.update {
            it.copy(closedGameByNight = true)
        }
    }

    /**
     * Resets the flag set by [trackRoute].
     */
    fun resetClosedGameByNight() {
        uiState.update {
            it.copy(closedGameByNight = false)
        }
    }
}
