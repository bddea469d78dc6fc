/*
 * Implements DataSource over one preferences DataStore. One-shot reads take the current snapshot
 * with first(), and the flag getters map the store's data flow; a failed read becomes empty
 * preferences, so every value falls back to its default. The config is fetched through a lazily
 * built Retrofit client, serialized again with the same Moshi and stored as JSON, and fetch
 * decodes it on each store change. origin starts as STORED and turns REMOTE after the first fetch
 * that is stored, and from then on getAppConfig no longer calls the network. Web-view state lives
 * only in memory, in state flows.
 */
package app.flow

import analytics.Cache
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.errors.ConfigApi
import com.squareup.moshi.Moshi
import datasource.ConnectivityHelper
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel
import es.valrelor.juegosonce.mobile.features.lotery.domain.GameTimeRangeList
import java.io.IOException
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// One store per process for the file filesDir/datastore/settings.preferences_pb.
private val Context.settingsStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * The app's [DataSource] (provider 14 of the wiring): values kept in the preferences store, the app
 * config fetched from [ConfigApi] and kept there as JSON, and the web view's back-navigation
 * state. The flags and the game time ranges are written into the store from the remote settings
 * (SettingToggleAction, FlagUpdateLambda); this class reads them.
 */
class CartApi(
    val context: Context,
    private val connectivityHelper: ConnectivityHelper
) : DataSource {

    /** The scope that consent updates run in (see FirebaseConsentUpdate). */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The owner whose store the settings toggles write to. */
    val storeOwner: Context get() = context

    /** Emits after [offerNewData], so the reserved carts are loaded again. */
    val updates: SharedFlow<Unit> get() = newData

    // With no replay, an emission made while nobody collects is lost; the one-slot buffer lets
    // emit return at once when a collector is still busy.
    private val newData = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val moshi = Moshi.Builder().build()

    // The wiring hands this class only a context, so it builds its own client for the config
    // host, read from the same setting as the wiring's provider 40.
    private val configApi: ConfigApi by lazy {
        // Built on first use. The base URL comes from a JVM system property with a fallback, and
        // Retrofit rejects a base URL that does not end with a slash.
        Retrofit.Builder()
            .baseUrl(System.getProperty("juegosonce.config.url", "https://settings.example/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(ConfigApi::class.java)
    }

    // Written by refresh and read from any thread by getAppConfig and currentDataSource; @Volatile
    // makes the REMOTE write visible to those readers.
    @Volatile
    private var origin = DataSource.Origin.STORED

    override val buttonBackPressed = MutableStateFlow(false)

    override val timesActivityResumed = MutableStateFlow(0)

    private val urlWeb2 = MutableStateFlow("")

    private val historyCommand = MutableStateFlow("NONE")

    private val currentScreen = MutableStateFlow("")

    // Every accessor here returns the same process-wide store, whatever Context is passed, because
    // the preferencesDataStore delegate creates its store once and keeps it.
    fun dataStore(context: Context): DataStore<Preferences> = context.settingsStore

    fun dataSource(context: Context): DataStore<Preferences> = dataStore(context)

    fun storeFor(owner: Context): DataStore<Preferences> = dataStore(owner)

    override fun cartState(): DataStore<Preferences> = dataStore(context)

    // A read failure counts as empty preferences, as in the callers that read the store.
    private val preferences: Flow<Preferences>
        get() = cartState().data.catch { emit(emptyPreferences()) }

    // A missing key and a failed read both give default. The flow emits again on every store
    // change, even when this key kept its value.
    private fun flag(key: Preferences.Key<Boolean>, default: Boolean = false): Flow<Boolean> =
        preferences.map { it[key] ?: default }

    // The key is the Cache constant's name, so renaming a constant loses the value stored under
    // the old name.
    override suspend fun getBoolean(key: Cache): Boolean? =
        preferences.first()[booleanPreferencesKey(key.name)]

    override suspend fun getString(key: Cache): String? =
        preferences.first()[stringPreferencesKey(key.name)]

    suspend fun setBoolean(key: Cache, value: Boolean) {
        cartState().edit { it[booleanPreferencesKey(key.name)] = value }
    }

    override fun currentDataSource(): DataSource.Origin = origin

    // Being offline, an IOException, a non-2xx status or an empty body all return quietly, leaving
    // the stored copy and origin as they were. Only IOException is caught, so other exceptions
    // from the call reach the caller.
    override suspend fun refresh() {
        if (!connectivityHelper.isConnected()) return
        val response = try {
            configApi.fetch()
        } catch (e: IOException) {
            return
        }
        val model = response.body()
        if (!response.isSuccessful || model == null) return
        // The parsed model is written back as JSON instead of the raw body, so the stored copy
        // holds only what AppConfigModel's adapter reads.
        val json = moshi.adapter(AppConfigModel::class.java).toJson(model)
        cartState().edit { it[APP_CONFIG_MODEL] = json }
        // Set only after the edit completes, so a failed write leaves getAppConfig trying again on
        // its next call.
        origin = DataSource.Origin.REMOTE
    }

    override suspend fun offerNewData() {
        newData.emit(Unit)
    }

    override fun getUrlWeb2Value(): String = urlWeb2.value

    // A state flow keeps only the latest command. A second call made before a collector reads
    // replaces the first, and setting an equal value emits nothing.
    override fun executeHistoryNative(action: String) {
        historyCommand.value = action
    }

    override fun hideButtonBackPressed() {
        buttonBackPressed.value = false
    }

    // Every code in ENABLED_KEYS gets an entry. Example: with only CUPONAZO stored as true, the
    // map is VIE=true and the other seven codes false.
    override suspend fun getCategories(): Map<String, Boolean> {
        val prefs = preferences.first()
        return ENABLED_KEYS.mapValues { (_, key) -> prefs[key] ?: false }
    }

    // The map holds SUP only, so a lookup of any other code gives null, not false.
    override suspend fun getPrices(): Map<String, Boolean> {
        val prefs = preferences.first()
        return COMING_SOON_KEYS.mapValues { (_, key) -> prefs[key] ?: false }
    }

    override suspend fun getThirdFromEndGamePrize(): Map<String, Boolean> {
        val prefs = preferences.first()
        return NATIVE_KEYS.mapValues { (_, key) -> prefs[key] ?: false }
    }

    /** The enabled flag of each game by code; a game missing from it counts as not flagged. */
    suspend fun getGamesAvailability(): Map<String, Boolean> = getCategories()

    // Decodes on every store emission. No stored JSON, or a null from fromJson, gives a default
    // AppConfigModel(); a stored string that fails to parse throws from the flow.
    override fun fetch(): Flow<AppConfigModel> =
        preferences.map { prefs ->
            prefs[APP_CONFIG_MODEL]?.let { moshi.adapter(AppConfigModel::class.java).fromJson(it) }
                ?: AppConfigModel()
        }

    // The network is tried on every call until one fetch has been stored; a failed fetch still
    // returns the stored copy or the defaults.
    override suspend fun getAppConfig(): AppConfigModel {
        if (origin != DataSource.Origin.REMOTE) refresh()
        return fetch().first()
    }

    override fun getSessionFlow(): Flow<Boolean> = flag(ONCE_WITH_BIOMETRIC_LOGIN)

    // FIRST_TIME is the only flag that defaults to true, so a store without the entry counts as a
    // first run.
    override fun getHomeFlow(): Flow<Boolean> = flag(FIRST_TIME, default = true)

    override fun getGamesFlow(): Flow<Boolean> = flag(LOTTERIES_FEED)

    override fun getCartFlow(): Flow<Boolean> = flag(NATIVE_MENU_CART)

    override fun getExtraordinarioFlow(): Flow<Boolean> = flag(EXTRAORDINARIO)

    // Native screens of the games, in the order of the lottery screen's branches.
    fun bonolotoNativeEnabled(): Flow<Boolean> = flag(NATIVE_SUELDAZO)

    fun euroDreamsNativeEnabled(): Flow<Boolean> = flag(NATIVE_SUPER11)

    fun calvoRoNativeEnabled(): Flow<Boolean> = flag(NATIVE_CALVORO)

    fun loteriaNacionalNativeEnabled(): Flow<Boolean> = flag(NATIVE_CUPON_DIARIO)

    fun quintupleNativeEnabled(): Flow<Boolean> = flag(NATIVE_CUPONAZO)

    /** The feed's Calvoro entry opens natively. */
    fun isGameAccessAllowed(): Flow<Boolean> = flag(NATIVE_CALVORO)

    /** The feed's Cuponazo entry opens natively. */
    fun isGameLaunchAllowed(): Flow<Boolean> = flag(NATIVE_CUPONAZO)

    fun trackScreen(name: String) {
        currentScreen.value = name
    }

    // Example: a range on days {1, 2} from 9:00 to 21:00 matches Monday 09:00. It does not match
    // Monday 21:00, and it does not match Saturday 10:00, since Saturday is 6. A range that ends
    // before it starts never matches. No stored JSON means false.
    override suspend fun isInGameTime(dayOfWeek: DayOfWeek, time: LocalTime): Boolean {
        val json = preferences.first()[GAME_TIME_JSON] ?: return false
        // Unreadable ranges count as none, as in the collector that reads them for the screens.
        val ranges = try {
            // A null parse or a null list also means no ranges. LocalTime.of below runs outside
            // this try, so a stored hour above 23 or minute above 59 throws DateTimeException.
            moshi.adapter(GameTimeRangeList::class.java).fromJson(json)?.list ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
        // Days are numbered as java.time numbers them, Monday 1 to Sunday 7; the end is exclusive.
        return ranges.any { range ->
            dayOfWeek.value in range.days &&
                !time.isBefore(LocalTime.of(range.startHour, range.startMinute)) &&
                time.isBefore(LocalTime.of(range.endHour, range.endMinute))
        }
    }

    private companion object {
        // The same entries as StorageKeys names (a key is its name), typed for reading here.
        val APP_CONFIG_MODEL = stringPreferencesKey("APP_CONFIG_MODEL")
        val GAME_TIME_JSON = stringPreferencesKey("GAME_TIME_JSON")
        val FIRST_TIME = booleanPreferencesKey("FIRST_TIME")
        val ONCE_WITH_BIOMETRIC_LOGIN = booleanPreferencesKey("ONCE_WITH_BIOMETRIC_LOGIN")
        val LOTTERIES_FEED = booleanPreferencesKey("LOTTERIES_FEED")
        val NATIVE_MENU_CART = booleanPreferencesKey("NATIVE_MENU_CART")
        val EXTRAORDINARIO = booleanPreferencesKey("EXTRAORDINARIO")
        val NATIVE_CALVORO = booleanPreferencesKey("NATIVE_CALVORO")
        val NATIVE_CUPONAZO = booleanPreferencesKey("NATIVE_CUPONAZO")
        val NATIVE_CUPON_DIARIO = booleanPreferencesKey("NATIVE_CUPON_DIARIO")
        val NATIVE_SUELDAZO = booleanPreferencesKey("NATIVE_SUELDAZO")
        val NATIVE_SUPER11 = booleanPreferencesKey("NATIVE_SUPER11")

        // Game codes as the result screens look them up.
        val ENABLED_KEYS = mapOf(
            "VIE" to booleanPreferencesKey("CUPONAZO"),
            "ORD" to booleanPreferencesKey("CUPON_DIARIO"),
            "SUP" to booleanPreferencesKey("SUPERONCE"),
            "LT2" to booleanPreferencesKey("CALVORO"),
            "DOM" to booleanPreferencesKey("SUELDAZO"),
            "LT4" to booleanPreferencesKey("MI_DIA"),
            "LT3" to booleanPreferencesKey("TRIPLEX"),
            "EXT" to EXTRAORDINARIO
        )
        val COMING_SOON_KEYS = mapOf(
            "SUP" to booleanPreferencesKey("SUPERONCE_COMING_SOON")
        )
        /**
         * These are the same keys the per-game flows above read, so this map and those flows
         * always agree.
         */
        val NATIVE_KEYS = mapOf(
            "VIE" to NATIVE_CUPONAZO,
            "ORD" to NATIVE_CUPON_DIARIO,
            "SUP" to NATIVE_SUPER11,
            "LT2" to NATIVE_CALVORO,
            "DOM" to NATIVE_SUELDAZO
        )
    }

    /**
     * Forgets the notification permission check (done flag, time and attempts), as when the user
     * turns notifications off.
     */
    suspend fun clearPushData() {
        // A single edit removes all three keys, so they are written together; removing a key that
        // is absent changes nothing.
        dataStore(context).edit {
            it.remove(StorageKeys.notificationPermProcessed)
            it.remove(StorageKeys.notificationPermTime)
            it.remove(StorageKeys.notificationPermAttempt)
        }
    }
}
