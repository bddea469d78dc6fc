package es.valrelor.juegosonce.mobile.features.register.ui

import androidx.lifecycle.ViewModel
import app.inputstate.InputErrorState
import app.repository.RegisterRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the repository's registration steps unchanged.
 */
class StepRegisterViewModel(private val registerRepository: RegisterRepository) : ViewModel() {
    val steps = registerRepository.registrationSteps

    /** Both steps' form, as the register screen collects it. */
    val uiState: StateFlow<InputErrorState> get() = registerRepository.registrationSteps

    /** Forgets the form (the register screen leaves composition). */
    fun clearState() = registerRepository.clear()
}
