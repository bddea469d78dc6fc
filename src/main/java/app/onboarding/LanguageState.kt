/*
 * Exposes a read-only view of a private flag that onStart turns true; collectors see false before
 * then and no further emission after a repeat call.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app language's state: started with the main activity's lifecycle and scope.
 */
class LanguageState {
    private val startedState = MutableStateFlow(false)

    val started: StateFlow<Boolean> = startedState

    fun onStart(lifecycle: Lifecycle, scope: CoroutineScope) {
        startedState.value = true
    }
}
