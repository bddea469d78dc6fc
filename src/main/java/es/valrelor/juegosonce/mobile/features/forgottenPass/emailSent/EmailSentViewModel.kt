package es.valrelor.juegosonce.mobile.features.forgottenPass.emailSent

import androidx.lifecycle.ViewModel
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

}
