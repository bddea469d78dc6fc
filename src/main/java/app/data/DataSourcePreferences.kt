/*
 * Implements the start-task preferences over DataSource. It gives two one-shot reads of cached
 * analytics values with fallbacks, and a live onboarding flag kept in a preferences store that
 * saveKey writes.
 */
package app.data

import analytics.Cache
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.flow.DataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The stored preferences of [dataSource] as the start tasks read them: the analytics cookie and
 * flag (empty and false until stored, as AnalyticsConfig starts), and the onboarding flag, which
 * [saveKey] sets once onboarding has been shown.
 */
class DataSourcePreferences(private val dataSource: DataSource) : InitialCartLoader {
    /**
     * A missing cookie emits an empty string, never null, and each collector triggers a fresh
     * read.
     */
    override fun readString(): Flow<Any?> = flow { emit(dataSource.getString(Cache.ANALYTICS_SESSION_COOKIE) ?: "") }

    override fun readFlag(): Flow<Any?> = flow { emit(dataSource.getBoolean(Cache.ANALYTICS_ENABLED) ?: false) }

    /**
     * Unlike the two reads above, this flow follows the store and emits again after each edit; a
     * missing key counts as false.
     */
    override fun readOnboardingState(): Flow<Any?> =
        dataSource.cartState().data.map { it[booleanPreferencesKey("onboarding")] ?: false }

    override suspend fun saveKey(key: String) {
        // Any key saved here is stored as true in the store that readOnboardingState watches, so
        // saveKey("onboarding") makes that flow emit true.
        dataSource.cartState().edit { it[booleanPreferencesKey(key)] = true }
    }
}
