package es.valrelor.juegosonce.mobile.features.navigation.ui

import app.nav.NavState
import app.balance.AnalyticsProvider
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connectivity.ConnectivityRepo
import app.flow.CartApi
import app.flow.StorageKeys
import f2.b_2
import app.navigation.HomeUiState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.datasource.DataSourceHolder
import app.coroutine.ResultsRepository
import app.session.WalletSessionManager

/**
 * Folds session and connectivity flows into one HomeUiState that callers read and replace through
 * getUiState and setUiState.
 */
class NavigationViewModel(
    private val navigationRepository: DataSourceHolder,
    val sessionRepository: WalletSessionManager,
    connectivityErrorHandler: ConnectivityRepo,
    resultsRepositoryOld: ResultsRepository,
    @JvmField val analytics: AnalyticsProvider
) : ViewModel() {
    val resultsRepository = resultsRepositoryOld

    /**
     * Each collector below replaces one or more fields with a read-copy-write. They all run in
     * viewModelScope, so updates are applied one at a time.
     */
    private val _uiState = b_2.x(HomeUiState(true, false, true, true, true, null, false))

    init {
        // Observa el valor guardado en el almacén de preferencias del origen de datos
        val cartApi = navigationRepository.dataSource as CartApi
        val dataFlow = cartApi.dataStore(cartApi.context).data
        // The first start (onboarding) lasts until this build's version is stored under
        // LATEST_VERSION (setCurrentVersionLatestSavedVersion).
        dataFlow.map { it[stringPreferencesKey("LATEST_VERSION")] == CURRENT_VERSION }
            .distinctUntilChanged()
            .onEach { _uiState.value = _uiState.value.copyState(isFirstInit = !it) }
            .launchIn(viewModelScope)

        // True for 800 ms after the backend refused the session.
        sessionRepository.sessionExpired.onEach {
            _uiState.value = _uiState.value.copyState(sessionExpired = it)
        }.launchIn(viewModelScope)

        // Pulsed false while a connection error is reported (the error screen opens on false).
        connectivityErrorHandler.debugChucker.onEach {
            _uiState.value = _uiState.value.copyState(connectivityState = it)
        }.launchIn(viewModelScope)

        // Pulsed false after a socket timeout of a service call.
        connectivityErrorHandler.socketTimeout.onEach {
            _uiState.value = _uiState.value.copyState(timeOutService = it)
        }.launchIn(viewModelScope)

        // The last API error reported, null once it is dealt with.
        connectivityErrorHandler.error.onEach { apiError ->
            _uiState.value = _uiState.value.copyState(errorApi = apiError)
        }.launchIn(viewModelScope)
    }

    // Se crea después de lanzar las suscripciones
    val alertState = b_2.x(NavState(null, false))

    fun getUiState(): HomeUiState {
        return _uiState.value
    }

    fun setUiState(state: HomeUiState) {
        _uiState.value = state
    }

    /**
     * Handed to the onboarding route: stores this build's version (4.0.2, as the version checks
     * read it) under LATEST_VERSION, the key the init above watches.
     */
    fun setCurrentVersionLatestSavedVersion() {
        val cartApi = navigationRepository.dataSource as CartApi
        viewModelScope.launch {
            cartApi.dataStore(cartApi.context).edit { it[stringPreferencesKey("LATEST_VERSION")] = CURRENT_VERSION }
        }
    }

    // The state as the route effects and callbacks read and replace it.
    // JVM names of their own, as getUiState and setUiState already stand.
    var uiState: HomeUiState
        @JvmName("uiStateValue") get() = _uiState.value
        @JvmName("uiStateReplace") set(value) {
            _uiState.value = value
        }

    fun updateState(state: HomeUiState) {
        _uiState.value = state
    }

    /**
     * A result opened from the home feed: the detail screen shows [item]; null when none is pending.
     */
    fun setGoingToDetail(item: lottery.results.ResultItem?) {
        alertState.value = alertState.value.copy(goingToDetail = item)
    }

    /**
     * Set when the result detail was reached from the feed, so going back returns to the feed.
     */
    fun navToFeedFromResultDetail(fromFeed: Boolean) {
        alertState.value = alertState.value.copy(intoDetailsFromFeed = fromFeed)
    }

    /** The navigation state under the name the bound handlers (EventDispatcher kinds 1, 2) set it by. */
    val _state get() = alertState

    /** Keeps the result last opened for the detail screen (EventDispatcher kind 2). */
    val coordinator = app.nav.ResultCoordinator()

    companion object {
        // This build's version, as the version checks read it.
        const val CURRENT_VERSION = "4.0.2"
    }
}
