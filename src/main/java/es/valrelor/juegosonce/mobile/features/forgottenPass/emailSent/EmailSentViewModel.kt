package es.valrelor.juegosonce.mobile.features.forgottenPass.emailSent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.text.StringResource
import es.valrelor.juegosonce.mobile.features.forgottenPass.data.ForgotPasswordRequest
import es.valrelor.juegosonce.mobile.R
import kotlinx.coroutines.launch
import app.callbacks.ApiDependencies
import compose.ComposeUtils
import app.ui.screens.UiState

class EmailSentViewModel (
    val repository: ApiDependencies,
) : ViewModel() {

    /**
     * Starts with the flag false and no second value; nothing in this class changes it.
     */
    val _uiState = ComposeUtils.mutableStateOf(UiState(false, null))


    /** The screen's state (loading while a mail is being sent, the error of the last try). */
    val uiState
        get() = _uiState

    /**
     * Sends the reset mail again for [dni] and [email] (the forgotten-password request, with the
     * app's recovery link, as the forgotten-password form sends it): loading while it runs, keeping
     * the last error; a refused or failed request leaves the unknown-error text.
     */
    fun onSendEmail(dni: String, email: String) {
        _uiState.value = UiState(true, _uiState.value.error)
        viewModelScope.launch {
            val sent = runCatching {
                repository.apiService.forgotPassword(ForgotPasswordRequest(dni, email, "sampleapp://recoverPassword"))
            }.getOrNull()?.isSuccessful == true
            _uiState.value = UiState(false, if (sent) null else StringResource(R.string.commons_error_unknown))
        }
    }
}
