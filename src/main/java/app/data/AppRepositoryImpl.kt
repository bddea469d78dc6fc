/*
 * Gathers the calls the view-model bodies need behind one class that only delegates. Config and
 * stored game flags are suspend reads of the data source, the login state is the session manager's
 * flow passed through, and screen views go straight to analytics. It holds no state, so each read
 * returns what the source has at that moment. The consent flow reads storage once per collector,
 * so a later change is seen only by a new collection.
 */
package app.data

import app.balance.AnalyticsProvider
import app.flow.DataSource
import app.session.WalletSessionManager
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel
import analytics.Cache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The app's repository as the merged view model bodies read it (ViewModelSuspendLambda 8 and 16):
 * the config and the stored game flags of [dataSource], the login state of [sessionManager], and
 * the screen views sent to [analytics].
 */
class AppRepositoryImpl(
    private val dataSource: DataSource,
    private val sessionManager: WalletSessionManager,
    private val analytics: AnalyticsProvider,
) {
    /** The app config: fetched once per run, otherwise the stored copy. */
    suspend fun getAppConfig(): AppConfigModel = dataSource.getAppConfig()

    /** The stored enabled flag of each game, by game code, which the loader puts over the config's. */
    suspend fun getConfigOverrides(): Map<String, Boolean> = dataSource.getCategories()

    /** The stored coming-soon flag of each game, by game code, which the results screen shows. */
    suspend fun getResultsData(): Map<String, Boolean> = dataSource.getPrices()

    /** Whether a user is logged in, again on every change. */
    fun observeLoggedIn(): Flow<Boolean> = sessionManager.isUserLogged

    /** Sends the view of screen [name]. */
    fun trackScreen(name: String) {
        // Passes the name on unchanged; the provider alone decides how the view is recorded.
        analytics.trackScreen(name)
    }

    /**
     * Whether tracking events may be sent: the stored analytics consent flag (false until the user
     * allowed it), read once per collection.
     */
    fun observeRegistrationTracking(): Flow<Boolean> = flow { emit(dataSource.getBoolean(Cache.ANALYTICS_ENABLED) ?: false) }
}
