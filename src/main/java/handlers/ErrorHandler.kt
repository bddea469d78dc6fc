package handlers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow's failure handler; [kind] tells which. Kind 3 guards a read of the preferences store: a
 * failure to read the file (IOException) reads as empty preferences, any other failure goes on.
 */
class ErrorHandler(@JvmField val kind: Int, completion: Continuation<*>?) :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        if (cause is IOException) {
            collector.emit(emptyPreferences())
        } else {
            throw cause
        }
    }
}
