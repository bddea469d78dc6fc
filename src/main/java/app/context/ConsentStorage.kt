/*
 * Stores consent-related data as JSON strings in one preferences store, covering settings, TCF
 * data, the consents buffer and session entries, and it also runs queued pending actions on
 * request. Settings are cached in memory after the first read or update, and updateSettings writes
 * the new value to both the cache and preferences. Before saving, updateSettings compares chosen
 * dot-separated parts of the new version with the stored one and sets a "user_action_required"
 * flag when they differ. Reads of the consents buffer and session entries first call
 * ResultKt.requireInitialized.
 */
package app.context

import app.actions.PendingAction
import app.actions.PendingActionNotFoundException
import kotlin.ResultKt
import app.json.JsonConfig
import app.json.JsonOptions
import app.log.Logger2
import app.model.ServiceData
import app.model.SettingsData
import app.support2.MultiTypeHandler
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentAction
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentHistory
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentType
import com.usercentrics.sdk.services.deviceStorage.models.StorageService
import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry
import com.usercentrics.sdk.services.deviceStorage.models.StorageSettings
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class ConsentStorage(
    multiTypeHandler: MultiTypeHandler,
    logger: Logger2,
    schemaVersion: Int,
    pendingActions: ArrayList<PendingAction>,
    jsonOptions: JsonOptions
) : DeviceStorage {
    /**
     * In-memory copy of settings, null until getSettings or updateSettings first sets it.
     */
    var _settings: StorageSettings? = null
    val _pendingActions = pendingActions
    val _primaryStore = multiTypeHandler.second as PreferencesStore
    /**
     * Every read and write in this class goes through this store.
     */
    val _sharedPrefs = multiTypeHandler.third as PreferencesStore
    val _multiTypeHandler = multiTypeHandler
    val _logger = logger

    override fun getSettings(): StorageSettings {
        _settings?.let { return it }

        val jsonRaw = _sharedPrefs.prefs.getString("settings", null)
        // A missing or blank key, or JSON that fails to decode, gives an empty StorageSettings;
        // that fallback is cached too, so later calls return it until updateSettings replaces it.
        val storageSettings = if (jsonRaw.isNullOrBlank()) {
            StorageSettings("", "", "", emptyList(), "")
        } else {
            JsonConfig.decodeOrNull(JsonConfig.json, StorageSettings.serializer(), jsonRaw, _logger)
                ?: StorageSettings("", "", "", emptyList(), "")
        }

        _settings = storageSettings
        return storageSettings
    }

    override fun getTcf(): StorageTCF {
        val jsonRaw = _sharedPrefs.prefs.getString(
            "tcf",
            null
        ) ?: ""

        // Blank, missing or undecodable data falls back to a default StorageTCF(); nothing is
        // cached, so each call rereads preferences.
        return if (jsonRaw.isNotBlank()) {
            JsonConfig.decodeOrNull(JsonConfig.json, StorageTCF.serializer(), jsonRaw, _logger)
        } else {
            null
        } ?: StorageTCF()
    }

    override fun getLatestServiceTimestamp(): Long? {
        // Null results of a() are dropped and the largest remaining value wins, e.g. 100, null,
        // 250 gives 250; with no services or only nulls the result is null.
        return getSettings().d.mapNotNull { it.a() }.maxOrNull()
    }

    override fun getConsentsBuffer(): ConsentsBuffer {
        ResultKt.requireInitialized()
        val jsonRaw = _sharedPrefs.prefs.getString("consents_buffer", null) ?: ""
        // Decoding failures are not logged here, and they fall back to an empty ConsentsBuffer.
        return JsonConfig.decodeOrNull(JsonConfig.json, ConsentsBuffer.serializer(), jsonRaw, null) ?: ConsentsBuffer(emptyList())
    }

    // Runs every pending action matching the given pair; fails when none matches.
    @Throws(PendingActionNotFoundException::class)
    override fun confirmAction(controllerId: Int, actionId: Int) {
        // The existence check runs first, so the exception is thrown before any action executes.
        // The match requires actionId == controllerId + 1: controllerId 3 with actionId 4 matches
        // version 4, while 3 with 5 matches nothing.
        _pendingActions.firstOrNull {
            it.version - 1 == controllerId && it.version == actionId
        } ?: throw PendingActionNotFoundException(controllerId, actionId)

        // Every matching entry runs, so duplicates each execute once.
        _pendingActions.forEach { pending ->
            if (pending.version - 1 == controllerId &&
                pending.version == actionId
            ) {
                pending.execute()
            }
        }
    }

    override fun getSessionEntries(): List<StorageSessionEntry> {
        ResultKt.requireInitialized()
        val jsonRaw = _sharedPrefs.prefs.getString("session_buffer", null) ?: ""
        if (!jsonRaw.isBlank()) {
            // Unlike the other reads, this decode has no fallback, so malformed JSON throws a
            // serialization exception to the caller.
            return JsonConfig.json.decodeFromString(jsonRaw)
        }
        return emptyList()
    }

    override fun updateSettings(settings: SettingsData, storageServices: List<ServiceData>) {
        val previous = getSettings()
        // Stored version string; when blank, no comparison is made and the flag is left alone.
        val previousPurposes = previous?.e ?: ""
        if (previousPurposes.isNotBlank() && settings.versionParts.isNotEmpty()) {
            val currentPurposes = settings.version.split(*charArrayOf('.'))
            val oldPurposes = previousPurposes.split(*charArrayOf('.'))

            // versionParts selects which indices to compare, e.g. stored "1.2.3", new "1.3.3" and
            // versionParts [1] give a reset.
            val consentReset = (settings.versionParts.contains(0) && currentPurposes[0] != oldPurposes[0]) ||
                (settings.versionParts.contains(1) && currentPurposes[1] != oldPurposes[1]) ||
                (settings.versionParts.contains(2) && currentPurposes[2] != oldPurposes[2])

            if (consentReset) {
                _sharedPrefs.putString2("user_action_required", "true")
            }
        }

        // useExtended picks the extended or the basic entry, and !! throws if the chosen entry is
        // absent.
        val settingsService = if (settings.useExtended) settings.extended?.content?.entry!! else settings.basic?.content?.entry!!
        val updatedSettings = StorageSettings(
            settings.id,
            settings.label,
            settingsService.code,
            storageServices.map { storageService ->
                val service = storageService.consent
                StorageService(
                    service.history.map {
                        StorageConsentHistory(StorageConsentAction.Companion.a(it.action), it.status, StorageConsentType.Companion.a(it.type), it.detail, it.timestamp)
                    },
                    service.status,
                    storageService.id,
                    storageService.key
                )
            },
            settings.version
        )

        // The cache is updated before the write, so getSettings returns the new value without
        // rereading preferences.
        _settings = updatedSettings
        _sharedPrefs.putString2(
            "settings",
            JsonConfig.json.encodeToString(StorageSettings.serializer(), updatedSettings)
        )
    }

    override fun findLatestServiceTimestamp(): Long? {
        return getSettings().d.mapNotNull { it.a() }.maxOrNull()
    }

    override fun saveSessionEntries(entries: Set<StorageSessionEntry>) {
        // The set is written as a JSON list, and getSessionEntries reads it back as a List in the
        // set's iteration order.
        val jsonData = JsonConfig.json.encodeToString(entries)
        _sharedPrefs.putString2(
            "session_buffer",
            jsonData
        )
    }
}
