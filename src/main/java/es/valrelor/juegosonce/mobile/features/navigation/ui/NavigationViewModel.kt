package es.valrelor.juegosonce.mobile.features.navigation.ui

import app.nav.NavState
import app.balance.AnalyticsProvider
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connectivity.ConnectivityRepo
import app.flow.CartApi
import data.PreferenceFlow
import app.flow.StorageKeys
import data.TransformFlow
import f2.b_2
import app.navigation.HomeUiState
import kotlinx.coroutines.flow.launchIn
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
    private val sessionRepository: WalletSessionManager,
    connectivityErrorHandler: ConnectivityRepo,
    resultsRepositoryOld: ResultsRepository,
    private val analytics: AnalyticsProvider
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
        TransformFlow(TransformFlow(PreferenceFlow(dataFlow.onEach { }, StorageKeys.latestVersion, 5), 3), 12)
            .onEach { }
            .launchIn(viewModelScope)

        sessionRepository.connectedFlag.onEach {
            _uiState.value = _uiState.value.copy(isConnected = it)
        }.launchIn(viewModelScope)

        sessionRepository.loadingFlow.onEach {
            _uiState.value = _uiState.value.copy(isLoading = it)
        }.launchIn(viewModelScope)

        sessionRepository.stateFlow.onEach {
            _uiState.value = _uiState.value.copy(isExpired = it.forceLogoutOnSessionExpired)
        }.launchIn(viewModelScope)

        sessionRepository.readyFlow.onEach {
            _uiState.value = _uiState.value.copy(isAvailable = it)
        }.launchIn(viewModelScope)

        connectivityErrorHandler.debugChucker.onEach {
            _uiState.value = _uiState.value.copy(isDebuggingAvailable = it)
        }.launchIn(viewModelScope)

        // This shares isConnected with connectedFlag and the error flow, so whichever of the three
        // emits last decides the value.
        connectivityErrorHandler.socketTimeout.onEach {
            _uiState.value = _uiState.value.copy(isConnected = it)
        }.launchIn(viewModelScope)

        // A connectivity error always clears isLoading, and isConnected and isError follow the
        // error's isNotConnected flag.
        connectivityErrorHandler.error.onEach { connectivityError ->
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                isError = !connectivityError.isNotConnected,
                isConnected = !connectivityError.isNotConnected,
                connectivityError = connectivityError
            )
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
            cartApi.dataStore(cartApi.context).edit { it[stringPreferencesKey("LATEST_VERSION")] = "4.0.2" }
        }
    }
}
