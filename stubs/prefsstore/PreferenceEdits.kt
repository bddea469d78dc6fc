// Facade for androidx.datastore.preferences.core's edit(dataStore, transform) under the readable name
// prefsstore.PreferenceEdits, called from decompiled state machines with their continuation.
package prefsstore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object PreferenceEdits {
    /** dataStore.edit(transform); returns the new preferences, or COROUTINE_SUSPENDED. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun edit(dataStore: DataStore<Preferences>, transform: Any, continuation: Continuation<*>): Any? {
        val block: suspend () -> Preferences = { dataStore.edit(transform as suspend (MutablePreferences) -> Unit) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Preferences>)
    }
}
