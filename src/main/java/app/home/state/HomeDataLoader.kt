/*
 * Each function waits vm.refreshIntervalMs, then takes only the first value of one source and
 * writes it into the matching state holder on the view model, so a call gives one delayed snapshot
 * and does not stay subscribed. Most functions read a flow from vm.dataSource. loadPassive instead
 * casts the data source to PreferencesDataSource and reads the PASSIVE_ENABLED preference straight
 * from its store, so a data source of any other type makes that call throw ClassCastException.
 */
package app.home.state

import androidx.datastore.preferences.core.emptyPreferences
import app.data.PreferencesDataSource
import app.flow.StorageKeys
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal object HomeDataLoader {
    suspend fun loadSession(vm: HomeViewModel) {
        delay(vm.refreshIntervalMs)
        vm.sessionState.value = vm.dataSource.getSessionFlow().first()
    }

    suspend fun loadHome(vm: HomeViewModel) {
        delay(vm.refreshIntervalMs)
        vm.homeState.value = vm.dataSource.getHomeFlow().first()
    }

    suspend fun loadExtraordinario(vm: HomeViewModel) {
        delay(vm.refreshIntervalMs)
        vm.extraordinarioState.value = vm.dataSource.getExtraordinarioFlow().first()
    }

    suspend fun loadGames(vm: HomeViewModel) {
        delay(vm.refreshIntervalMs)
        vm.gamesState.value = vm.dataSource.getGamesFlow().first()
    }

    suspend fun loadPassive(vm: HomeViewModel) {
        delay(vm.refreshIntervalMs)
        val dataSource = vm.dataSource as PreferencesDataSource
        // A read error is replaced by empty preferences and a missing key becomes false, so
        // passiveState gets a Boolean instead of the call failing or getting null.
        vm.passiveState.value =
            dataSource
                .dataStore(dataSource.context)
                .data
                .catch { emit(emptyPreferences()) }
                .map { preferences -> preferences[StorageKeys.PASSIVE_ENABLED] }
                .map { it ?: false }
                .first()
    }

    suspend fun loadCart(vm: HomeViewModel) {
        delay(vm.refreshIntervalMs)
        vm.cartState.value = vm.dataSource.getCartFlow().first()
    }
}
