/*
 * Records the user's notification permission answer in the preferences store as three entries that
 * change together.
 */
package app.permission

import androidx.datastore.preferences.core.edit
import app.flow.DataSource
import app.flow.StorageKeys

/**
 * The stored settings the permission checks read ([repository], the preferences-backed data
 * source) and the answer to the notification permission they keep.
 */
class PermissionsConfig(val repository: DataSource) {

    /**
     * Stores the user's answer to the notification permission and when it was given: a grant
     * ends the check for good, a denial lets it ask again after a while.
     */
    suspend fun savePushEnabled(enabled: Boolean) {
        repository.cartState().edit {
            it[StorageKeys.notificationPermProcessed] = enabled
            // Denied is always the negation of processed, and all three writes share one edit
            // transaction, so a reader never sees a half-saved answer.
            it[StorageKeys.notificationPermDenied] = !enabled
            it[StorageKeys.notificationPermTime] = System.currentTimeMillis()
        }
    }
}
