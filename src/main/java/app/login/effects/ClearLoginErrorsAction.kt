package app.login.effects

import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import kotlinx.coroutines.flow.update

// Stops loading and flags navigation to the major prize error screen.
class ClearLoginErrorsAction(private val viewModel: LoginViewModel) : () -> Unit {
    /**
     * Despite the class name, no error field is cleared. The update leaves error untouched and
     * flags the major prize screen, exactly as ShowGoToErrorMajorAwardAction does.
     */
    override fun invoke() {
        viewModel.uiStateFlow.update { it.copy(loading = false, goToErrorMajorPrize = true) }
    }
}


/**
 * The update is atomic on the flow, so loading stops in the same emission that sets the flag.
 */
class ShowGoToErrorMajorAwardAction(private val viewModel: LoginViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.uiStateFlow.update { it.copy(loading = false, goToErrorMajorPrize = true) }
    }
}

/** The login state flow under the name these actions update it by. */
private val LoginViewModel.uiStateFlow
    get() = uiState

/** The copy these actions make, in their names: loading is isLoading, goToErrorMajorPrize is mustInformMajorPrize. */
private fun LoginUiState.copy(loading: Boolean, goToErrorMajorPrize: Boolean): LoginUiState =
    copy(isLoading = loading, mustInformMajorPrize = goToErrorMajorPrize)
