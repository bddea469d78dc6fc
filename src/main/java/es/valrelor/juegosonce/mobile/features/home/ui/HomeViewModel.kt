package es.valrelor.juegosonce.mobile.features.home.ui

import app.purchase.SessionTracker
import app.balance.AnalyticsProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cartstate.ProductCart
import app.connectivity.ConnectivityRepo
import core.HomeAction
import app.flow.DataSource
import datasource.DataSourceImpl
import app.network2.ContextHolder
import api.repository.ApiRepository
import app.data.ConsentDependencies
import app.data.ConsentRepository
import homestate.HomeOverlay
import homestate.HomeSection
import app.home.state.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import params.AnalyticsParams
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
    val cartState: MutableStateFlow<UiState?> = MutableStateFlow(null)
    val sessionState: MutableStateFlow<UiState?> = MutableStateFlow(null)

    val homeState: MutableStateFlow<UiState?> = MutableStateFlow(null)

    val extraordinarioState: MutableStateFlow<UiState?> = MutableStateFlow(null)

    val gamesState: MutableStateFlow<UiState?> = MutableStateFlow(null)

    val passiveState: MutableStateFlow<UiState?> = MutableStateFlow(null)

    /**
     * The positional defaults start with isLoading at index 5 as true, the -1 at index 6, the
     * Initial overlay and the Default section. Argument order must match the UiState constructor.
     */
    val uiState: MutableStateFlow<UiState> = MutableStateFlow(
        UiState(
            0, 0, false, null, false, true, -1, false, false, false, false, false, 0.0f, false,
            false, false, false, false, false, false, false, false, false, null, false, false,
            HomeOverlay.Initial, HomeSection.Default
        )
    )

    /**
     * HomeViewModel initialization
     */
    init {
        // Each load runs in its own coroutine, so one slow or failing call does not hold back the
        // others. Their completion order is not fixed.
        viewModelScope.launch {
            homeRepository.getBalance()
        }
        (sessionRepository.dataSource as DataSourceImpl).updates
            .onEach { cartRepository.refreshReservedCarts() }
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

        // An empty query loads the initial games list.
        viewModelScope.launch {
            gamesRepository.searchGames("")
        }

        viewModelScope.launch {
            cartRepository.loadCartUserById()
        }

        viewModelScope.launch {
            homeRepository.loadHomeContent()
        }

        viewModelScope.launch {
            // true is passed on this first load, while later reloads come from the data source
            // updates above.
            cartRepository.loadReservedCarts(true)
        }

        viewModelScope.launch {
            homeRepository.loadNews()
        }

        viewModelScope.launch {
            homeRepository.loadSurprise()
        }

        viewModelScope.launch {
            homeRepository.loadExtraordinary()
        }

        viewModelScope.launch {
            selfEvaluationRepository.validationPendingSelfEvaluation()
        }

        viewModelScope.launch {
            homeRepository.consentPreferences()
        }

        viewModelScope.launch {
            homeRepository.loadAppVersion()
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
                            AnalyticsParams.screenParam(tracker, "screen", "feed"),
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
                            AnalyticsParams.screenParam(tracker, "screen", "resultados"),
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
                            AnalyticsParams.screenParam(tracker, "screen", "resultados_detalle"),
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
     * Clears the error flags of the Ui state.
     */
    fun dismissErrors() {
        // errorMessage is kept here, unlike in clearError.
        uiState.update {
            it.copy(
                error = false,
                connectionError = false,
                serverError = false,
                sessionError = false,
                unavailablePlays = false
            )
        }
    }

    /**
     * Clears the error and its message.
     */
    fun clearError() {
        // Only the generic error is cleared, and the connection, server and session flags stay as
        // they are.
        uiState.update {
            it.copy(errorMessage = null, error = false)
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

    /**
     * Hides the pending dialogs.
     */
    fun dismissPendingDialogs() {
        // Clears both dialog flags together, so one cannot stay visible after the other is
        // dismissed.
        uiState.update {
            it.copy(showSelfEvaluation = false, showConsent = false)
        }
    }

    /**
     * Handles the given action in the view model scope.
     */
    fun handleAction(action: HomeAction) {
        // Tracking runs asynchronously and is dropped if the scope is already cleared.
        viewModelScope.launch {
            adjustEvents.track(action)
        }
    }

    /** The home shell's route shown now, kept by the bottom bar's route callback (ReceiverFunction1 17). */
    var currentRoute: String = ""

    /** The cart preview's visibility, hidden a moment after leaving the cart, in this view model's scope. */
    val controller: HomeRouteController = HomeRouteController(viewModelScope)
}
