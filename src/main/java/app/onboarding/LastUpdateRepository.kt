/*
 * Wraps the preferences store behind one long key; the settings holder only carries the repository
 * so start-up code can reach it.
 */
package app.onboarding

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import app.flow.DataSource
import kotlinx.coroutines.CoroutineScope

/**
 * What MainActivity's start callbacks reach through the settings view model
 * (MainActivityInitializer kind 2: `mainViewModel.dependencies.repository`).
 */
class SettingsDependencies(val repository: LastUpdateRepository)

/**
 * Keeps the time of the session data's last update in the app's preferences store; -1 marks that
 * there is none (MainActivityInitializer kind 2 writes it when no session is pending). Its writes
 * run on [scope], which outlives the screen that asks for them.
 */
class LastUpdateRepository(private val dataSource: DataSource, val scope: CoroutineScope) {

    suspend fun saveLastUpdate(time: Long) {
        // edit suspends until the store holds the new value; a later save replaces the earlier
        // one, e.g. saving -1 after a time overwrites that time.
        dataSource.cartState().edit { it[LAST_UPDATE] = time }
    }

    companion object {
        val LAST_UPDATE = longPreferencesKey("last_update")
    }
}
