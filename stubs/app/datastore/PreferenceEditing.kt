// Facade for androidx.datastore.preferences.core.edit in the Java form the merged code calls (store, transform, continuation) under the invented name app.datastore.PreferenceEditing.
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object PreferenceEditing {
    /** store.edit(transform); the transform is a suspend function of the preferences (a Function2 at run time). */
    @Suppress("UNCHECKED_CAST")
    fun edit(store: DataStore<Preferences>, transform: Any, continuation: Continuation<*>): Any? {
        val block = transform as suspend (MutablePreferences) -> Unit
        return suspend { store.edit(block) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Preferences>)
    }
}
