/*
 * A DataStore edit block written out by hand, as a two-argument function taking its continuation,
 * that writes one key-value pair into the preferences being edited.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A data store edit that stores [value] under [key] (the edit's transform, a suspend function of
 * the preferences).
 */
class SetPreferenceLambda(
    val key: Preferences.Key<*>,
    val value: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<MutablePreferences, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(preferences: MutablePreferences, completion: Continuation<Unit>): Any? =
        suspend {
            // The unchecked cast lets one class serve keys of any value type;
            // startCoroutineUninterceptedOrReturn runs the write at once in the caller's context
            // and returns its result or the suspension marker.
            preferences[key as Preferences.Key<Any?>] = value
        }.startCoroutineUninterceptedOrReturn(completion)
}
