/*
 * Picks an action by kind. Kind 0 saves the view model's step-two state into the repository,
 * without any result. Any other kind launches StepRegisterTwoTask with kind 0 in the view-model
 * scope.
 */
package app.register

import androidx.lifecycle.viewModelScope
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterTwoViewModel
import kotlinx.coroutines.launch

class StepRegisterTwoCoroutine(private val kind: Int, private val viewModel: StepRegisterTwoViewModel) {
	fun run() {
		when (kind) {
			0 -> {
				// Clears the last result before saving step two in the repository.
				var uiStateTmp = viewModel.uiState
				if (uiStateTmp.result != null) {
					uiStateTmp = uiStateTmp.copy(result = null)
				}
				val registerRepository = viewModel.registerRepository
				// Only stateTwo changes, and copy keeps the rest of registerState.
				registerRepository.registerState = registerRepository.registerState.copy(stateTwo = uiStateTmp)
			}
			else -> viewModel.viewModelScope.launch { StepRegisterTwoTask(viewModel, 0).run() }
		}
	}
}
