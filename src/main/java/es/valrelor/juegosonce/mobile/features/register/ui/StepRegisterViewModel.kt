package es.valrelor.juegosonce.mobile.features.register.ui

import androidx.lifecycle.ViewModel
import app.repository.RegisterRepository

/**
 * Exposes the repository's registration steps unchanged.
 */
class StepRegisterViewModel(private val registerRepository: RegisterRepository) : ViewModel() {
    val steps = registerRepository.registrationSteps
}
