package app.data

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import app.flow.DataSource
import app.flow.StorageKeys
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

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
}
