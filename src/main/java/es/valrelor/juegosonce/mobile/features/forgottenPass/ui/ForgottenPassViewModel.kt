package es.valrelor.juegosonce.mobile.features.forgottenPass.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.balance.AnalyticsProvider
import app.callbacks.ApiDependencies
import app.contacts.UiState

class ForgottenPassViewModel(
    val forgottenPassRepository: ApiDependencies,
    private val analytics: AnalyticsProvider,
) : ViewModel() {
    /**
     * Starts with the ten-argument default state; the positional order must match the UiState
     * constructor.
     */
    private val uiState = mutableStateOf(UiState(false, null, null, false, "", "", "", true, null, null))

    fun getUiState() = uiState.value

    /**
     * Replaces the whole state object, which is how observing composables see a change.
     */
    fun setUiState(state: UiState) {
        uiState.value = state
    }

    // The state under the names the form's bound handlers read and replace it by
    // (EventDispatcher kinds 10 and 11).
    fun state(): UiState = getUiState()

    fun changeState(state: UiState) = setUiState(state)
}
