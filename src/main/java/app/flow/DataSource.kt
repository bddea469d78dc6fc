/*
 * Callers read in two ways: the suspend getters take one snapshot of the store, while the Flow
 * getters emit again on each store change. getAppConfig may call the network, but fetch only reads
 * what refresh stored, so server values reach fetch's collectors only after a refresh has written
 * them. Web-view navigation state is kept in state flows, so collectors see only the latest value.
 */
package app.flow

import analytics.Cache
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's local data: the preferences store, the app config last fetched, the flags and game
 * time ranges stored from the remote settings, and the web view's back-navigation state. The
 * wiring binds it to [CartApi] (provider 14); the casts to CartApi, PreferencesDataSource,
 * FirebaseDataSource and DataSourceImpl in the callers all name that one class.
 */
interface DataSource {

    /** Whether the config that [getAppConfig] gives came from the stored copy or from the server. */
    enum class Origin { STORED, REMOTE }

    /** The app's preferences store; callers read its data and edit it directly. */
    fun cartState(): DataStore<Preferences>

    /** The stored value, or null when the key was never written or the store can't be read. */
    suspend fun getBoolean(key: Cache): Boolean?

    /** The stored value, or null when the key was never written or the store can't be read. */
    suspend fun getString(key: Cache): String?

    fun currentDataSource(): Origin

    /** Fetches the app config again and stores it; the stored copy stays when the fetch fails. */
    suspend fun refresh()

    /** Tells the listeners of new data (after a login) that they should load theirs again. */
    suspend fun offerNewData()

    /** True while a back press waits for the web view to handle it. */
    val buttonBackPressed: StateFlow<Boolean>

    /** The web app's initial page. */
    fun getUrlWeb2Value(): String

    /** Hands a history command ("BACK", "NONE", "RELOAD") to the web app. */
    fun executeHistoryNative(action: String)

    /**
     * In CartApi this sets buttonBackPressed to false, which ends the wait for the web view.
     */
    fun hideButtonBackPressed()

    /**
     * Starts at 0 in CartApi and is not persisted.
     */
    val timesActivityResumed: StateFlow<Int>

    /** Enabled flag of each game, by game code (VIE, ORD, SUP, LT2, DOM, LT4, LT3, EXT). */
    suspend fun getCategories(): Map<String, Boolean>

    /** Coming-soon flag of each game, by game code. */
    suspend fun getPrices(): Map<String, Boolean>

    /** Native-screen flag of each game, by game code. */
    suspend fun getThirdFromEndGamePrize(): Map<String, Boolean>

    /** The app config: fetched once per run, otherwise the stored copy (defaults when none). */
    suspend fun getAppConfig(): AppConfigModel

    /**
     * Each flag flow emits on every store change. An unset flag reads false, except in
     * getHomeFlow.
     */
    fun getSessionFlow(): Flow<Boolean>

    /**
     * True until the first-time flag is stored as false.
     */
    fun getHomeFlow(): Flow<Boolean>

    fun getGamesFlow(): Flow<Boolean>

    fun getCartFlow(): Flow<Boolean>

    fun getExtraordinarioFlow(): Flow<Boolean>

    /** True when [time] on [dayOfWeek] falls in one of the stored game time ranges. */
    suspend fun isInGameTime(dayOfWeek: DayOfWeek, time: LocalTime): Boolean

    /** The stored app config, again on every change. */
    fun fetch(): Flow<AppConfigModel>
}
