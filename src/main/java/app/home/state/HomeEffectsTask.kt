/*
 * Feeds the home view model's uiState from its repositories and stored preferences, with every
 * change made as a copy through update. The three collect functions keep running for as long as
 * their coroutine does, mirroring cart count, login state and wallet loading. The others do one
 * read or write and return. The scanner flag and the first-time flag bypass the repositories'
 * flows and use the preferences store directly, after casting the data source to
 * PreferencesDataSource. That cast throws ClassCastException for any other source type.
 */
package app.home.state

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import app.appconfig.AppConfigRules
import app.data.PreferencesDataSource
import app.flow.StorageKeys
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal class HomeEffectsTask(private val vm: HomeViewModel) {
    suspend fun collectCart() =
        vm.cartRepository.cartFlow.collect { vm.uiState.update { s -> s.copy(cartProductsCount = it) } }

    /**
     * The return type is Nothing, so this collect never returns normally; it ends only through
     * cancellation or an exception.
     */
    suspend fun collectConnected(): Nothing =
        vm.sessionRepository.connectedFlow.collect { vm.uiState.update { s -> s.copy(isLoggedIn = it) } }

    suspend fun collectWalletLoading(): Nothing =
        vm.sessionRepository.walletLoadingFlow.collect { vm.uiState.update { s -> s.copy(isWalletLoading = it) } }

    suspend fun updateRegistroEnabled() {
        delay(vm.refreshIntervalMs)
        val result = AppConfigRules.isRegistroMenuEnabled(vm.dataSource.getAppConfig())
        vm.uiState.update { it.copy(registroMenuViewEnabled = result) }
    }

    suspend fun updateScannerEnabled() {
        val dataSource = vm.dataSource as PreferencesDataSource
        // As in HomeDataLoader.loadPassive, a read error or a missing key both end up as false.
        val raw =
            dataSource
                .dataStore(dataSource.context)
                .data
                .catch { emit(emptyPreferences()) }
                .map { preferences -> preferences[StorageKeys.SCANNER_ENABLED] }
                .map { it ?: false }
                .first()
        vm.uiState.update { it.copy(scannerEnabled = raw) }
    }

    suspend fun dispatchFirstTime() {
        val dataSource = vm.sessionRepository.dataSource as PreferencesDataSource
        // One edit transaction sets FIRST_TIME to false; nothing here ever sets it back to true.
        dataSource.dataStore(dataSource.context).edit { it[StorageKeys.FIRST_TIME] = false }
    }

    suspend fun logPermissionDenied() {
        val repo = vm.homeRepository
        if (!repo.observeData()) {
            vm.analytics.trackEvent(
                "escaner",
                mapOf("action" to "activar_permisos", "option" to "cancelar"),
                true
            )
        }
        // markDone runs whether or not the event was sent, whereas logPermissionAccepted calls it
        // only after sending.
        repo.markDone()
    }

    suspend fun logPermissionAccepted() {
        val repo = vm.homeRepository
        if (!repo.observeData()) {
            vm.analytics.trackEvent(
                "escaner",
                mapOf("action" to "activar_permisos", "option" to "aceptar"),
                true
            )
            repo.markDone()
        }
    }
}
