/*
 * Each getter builds a fresh mapped flow every time it is read. A collector receives the entry's
 * value on every emission of the store's data, including emissions caused by changes to other
 * entries. A missing entry maps to an empty string.
 */
package app.login.effects

import app.flow.DataSource
import app.flow.StorageKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The credentials kept for the biometric login in the app's preferences store (the USER_DOCUMENT
 * and USER_PASSWORD entries): each flow gives the stored value, empty when none was stored.
 */
class StoredCredentials(private val dataSource: DataSource) {
    val storedUser: Flow<String> get() = dataSource.cartState().data.map { it[StorageKeys.userDocument] ?: "" }

    val storedPassword: Flow<String> get() = dataSource.cartState().data.map { it[StorageKeys.userPassword] ?: "" }
}
