/*
 * A one-way flag: onStart sets started true, nothing resets it, and repeat calls emit nothing new
 * since StateFlow skips equal values.
 */
package app.onboarding

import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Start-up state of the sign-in service: started once the main activity has been created.
 */
class AuthServiceInitState {
    private val startedState = MutableStateFlow(false)

    val started: StateFlow<Boolean> = startedState

    fun onStart(activity: Activity) {
        startedState.value = true
    }
}
