/*
 * Keeps one Compose state for the registration result screen, seeded once at construction with the
 * email from registerRepository.dataSource.registration, with logged and loading false and
 * loggedError null.
 */
package es.valrelor.juegosonce.mobile.features.register.ui.composables

import androidx.lifecycle.ViewModel
import androidx.compose.runtime.mutableStateOf
import registration.InputError
import app.balance.AnalyticsProvider
import app.callbacks3.RegisterResultState
import session.SessionStateFlow

class RegisterResultViewModel(
    val registerRepository: InputError,
    val loginRepository :SessionStateFlow,
    val analytics: AnalyticsProvider
): ViewModel() {

    /**
     * Held in mutableStateOf, so replacing the value recomposes its readers; the email is read
     * only when the view model is built.
     */
    val uiState = mutableStateOf(
        RegisterResultState(
            email = registerRepository.dataSource.registration.email,
            logged = false,
            loggedError = null,
            loading = false,
        )
    )

}
