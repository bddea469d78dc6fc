package app.data

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import app.flow.DataSource
import app.flow.StorageKeys
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.Warning

class ConsentRepository(
    private val dataSource: DataSource,
) {

    /**
     * A read failure counts as empty preferences, so an unreadable store or a missing key yields
     * false.
     */
    suspend fun observeData(): Boolean =
        dataSource.cartState().data
            .catch { emit(emptyPreferences()) }
            .map { it[StorageKeys.cameraPermissionHandled] }
            .map { it ?: false }
            .first()

    suspend fun markDone() {
        // Sets the flag so later observeData calls return true.
        dataSource.cartState().edit {
            it[StorageKeys.cameraPermissionHandled] = true
        }
    }

    /**
     * The wallet balance. This repository holds neither the session nor the API service (the
     * wiring hands it the data source only), so it has no balance to fetch: the balance reaches the
     * screens through the session manager's balance flow. Gives null.
     */
    suspend fun getBalance(): Float? = null

    /** Fetches the app config again (the stored copy stays when that fails) and gives it. */
    suspend fun loadHomeContent(): AppConfigModel {
        dataSource.refresh()
        return dataSource.getAppConfig()
    }

    /** The notice that the app config carries for the home screen, if any. */
    suspend fun loadNews(): Warning? = dataSource.getAppConfig().warning

    /** The games flagged as coming soon, by game code. */
    suspend fun loadSurprise(): Map<String, Boolean> = dataSource.getPrices().filterValues { it }

    /** Whether the extraordinary draw is enabled in the stored settings. */
    suspend fun loadExtraordinary(): Boolean = dataSource.getExtraordinarioFlow().first()

    /** Whether the user accepted the functional cookies; unread or never asked counts as not. */
    suspend fun consentPreferences(): Boolean =
        dataSource.cartState().data
            .catch { emit(emptyPreferences()) }
            .map { it[StorageKeys.acceptedFuncCookie] ?: false }
            .first()

    /**
     * The app version that the config requires (null when it names none). It is not stored under
     * LATEST_VERSION: that key holds the version whose onboarding was seen, which the navigation's
     * first-start check compares with this build's.
     */
    suspend fun loadAppVersion(): String? = dataSource.getAppConfig().forceUpdate?.version
}
