/*
 * Declares the stored-preference reads and the one write the start tasks depend on; each read
 * emits Any? for the caller to cast.
 */
package app.data

import kotlinx.coroutines.flow.Flow

/**
 * The stored preferences as the start tasks read them: the stored analytics string and flag, the
 * onboarding flag, and the key saved once onboarding has been shown.
 */
interface InitialCartLoader {
    fun readString(): Flow<Any?>
    fun readFlag(): Flow<Any?>
    fun readOnboardingState(): Flow<Any?>
    suspend fun saveKey(key: String)
}
