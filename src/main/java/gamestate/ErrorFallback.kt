/*
 * Chooses a flow's catch handler by kind. Kind 3 emits empty preferences whatever the error, so
 * the settings flow continues with defaults instead of failing. Any other kind throws when the
 * handler is requested, not when it runs.
 */
package gamestate

import androidx.datastore.preferences.core.emptyPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The merged suspend lambda that a flow's catch runs, in its (kind, completion) form: kind 3 is the
 * settings store's read guard, a failed read counting as empty preferences (as the app's data
 * source reads its store).
 */
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ErrorFallback(kind: Int, completion: Continuation<*>?): suspend FlowCollector<Any?>.(Throwable) -> Unit = when (kind) {
    3 -> { _ -> emit(emptyPreferences()) }
    else -> throw IllegalArgumentException("ErrorFallback kind $kind")
}
