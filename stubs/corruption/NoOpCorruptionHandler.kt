// Facade for DataStore's NoOpCorruptionHandler (a corrupt file is reported, not replaced).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package corruption

import androidx.datastore.preferences.core.Preferences

/** NoOpCorruptionHandler() (DataStore's CorruptionHandler is internal, so it is handed on as Any). */
fun NoOpCorruptionHandler(): Any =
    androidx.datastore.core.handlers.NoOpCorruptionHandler<Preferences>()
