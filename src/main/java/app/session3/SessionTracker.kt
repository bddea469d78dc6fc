/*
 * Reports a session to the billing endpoint and records its timestamp in storage. On any failure
 * it queues the session in device storage instead.
 */
package app.session3

import app.ack.AsyncLauncher
import app.context.ConsentStorage
import app.context.DeviceStorage
import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry
import usercentrics.endpoints.BillingApi

class SessionTracker(
    private val dispatcher: AsyncLauncher,
    private val storageInstance: DeviceStorage,
    private val billingApi: BillingApi
) {
    fun trackSession(settingsId: String, timestamp: Long) {
        runCatching {
            billingApi.reportSession(settingsId)
            (storageInstance as ConsentStorage).storage.put("session_timestamp", timestamp.toString())
        }.onFailure {
            // Keep the session locally so it can be reported later
            dispatcher.startAsync {
                val storage = storageInstance as ConsentStorage
                // The stored entries are read, extended and written back as a set, so an entry
                // equal to one already stored is kept only once.
                val sessions = storage.loadSessionEntries().toMutableSet()
                sessions.add(StorageSessionEntry(settingsId, timestamp))
                storage.saveSessionEntries(sessions)
            }
        }
    }

    companion object
}
