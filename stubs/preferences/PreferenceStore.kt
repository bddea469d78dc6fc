// Facade for DataStore's PreferenceDataStore (the preferences store around a DataStore<Preferences>)
// under the name the preferences delegate gives it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStore
import androidx.datastore.preferences.core.Preferences

typealias PreferenceStore = DataStore<Preferences>

/** PreferenceDataStore(delegate). */
fun PreferenceStore(delegate: DataStore<Preferences>): DataStore<Preferences> = PreferenceDataStore(delegate)
