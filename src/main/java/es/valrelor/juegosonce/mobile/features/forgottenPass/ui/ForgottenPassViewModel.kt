package es.valrelor.juegosonce.mobile.features.forgottenPass.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.balance.AnalyticsProvider
import app.callbacks.ApiDependencies
import app.contacts.UiState

class ForgottenPassViewModel(
    val forgottenPassRepository: ApiDependencies,
    val analytics: AnalyticsProvider,
) : ViewModel() {
    /**
     * Starts with the ten-argument default state; the positional order must match the UiState
     * constructor.
     */
    private val uiStateHolder = mutableStateOf(UiState(false, null, null, false, "", "", "", true, null, null))

    fun getUiState() = uiStateHolder.value

    /**
     * Replaces the whole state object, which is how observing composables see a change.
     */
    fun setUiState(state: UiState) {
        uiStateHolder.value = state
    }


    /** The state and its setter under the names the screen and its lambdas use. */
    val state: UiState
        get() = getUiState()

    fun updateState(state: UiState) = setUiState(state)

    /** The password-recovery repository the actions send the requests with. */
    val repository: ApiDependencies
        get() = forgottenPassRepository

    /** The state as the screen's actions read and replace it (getUiState and setUiState). */
    var uiState: UiState
        @JvmName("uiStateValue") get() = getUiState()
        @JvmName("replaceUiState") set(value) = setUiState(value)

    // The state under the names the form's bound handlers read and replace it by
    // (EventDispatcher kinds 10 and 11).
    fun state(): UiState = getUiState()

    fun changeState(state: UiState) = setUiState(state)
}
