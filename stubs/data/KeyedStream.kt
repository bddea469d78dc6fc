// Facade: KeyedStream and MappedStream are kotlinx.coroutines.flow's map operator (the flows it
// returns) merged with the app's transforms, under the names the shrunk state machines build them by:
// KeyedStream kind 21 reads one key of DataStore Preferences; MappedStream kind 19 reads a stored
// flag, a missing one being false (as the app's data source reads its flags).
@file:Suppress("UNCHECKED_CAST", "FunctionName")

package data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun KeyedStream(upstream: Flow<*>, key: Any?, kind: Int): Flow<Any?> = when (kind) {
    21 -> (upstream as Flow<Preferences>).map { it[key as Preferences.Key<Any>] }
    else -> throw IllegalArgumentException("KeyedStream kind $kind")
}

fun MappedStream(upstream: Flow<*>, kind: Int): Flow<Any?> = when (kind) {
    19 -> upstream.map { it as Boolean? ?: false }
    else -> throw IllegalArgumentException("MappedStream kind $kind")
}
