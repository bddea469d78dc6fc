package app.login.effects

import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import kotlinx.coroutines.flow.update

// Clears the error text of an earlier login attempt.
class ClearLoginErrorsAction(private val viewModel: LoginViewModel) : () -> Unit {
    /**
     * Run as the login request starts (both logins hand it to the request): the error text of an
     * earlier attempt goes; loading and the prize flags stay as they are.
     */
    override fun invoke() {
        viewModel.uiStateFlow.update { it.copy(errorMessage = null) }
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
