/*
 * Gives two StorageKeys entries second names; they are the same keys, so reading or writing
 * through either name touches the same stored values.
 */
package app.preferences

import androidx.datastore.preferences.core.Preferences
import app.flow.StorageKeys

/**
 * The stored entries of the notification permission step, under the names the permission task
 * writes them by: the attempts made and when the step last finished (StorageKeys' entries, the
 * ones CartApi.clearPushData forgets).
 */
object PreferenceKeys {
    val permissionFlag: Preferences.Key<Int> = StorageKeys.notificationPermAttempt
    val lastPermissionCheck: Preferences.Key<Long> = StorageKeys.notificationPermTime
}
