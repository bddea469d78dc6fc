package app.dispatch4

import app.text.UiText
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import kotlinx.coroutines.flow.update

/**
 * Merged one-argument lambda in the form LoginDataJob builds it (kind, failure, view model), called
 * with the failure's displayable text; [kind] 11, the only one written, is the login's failure:
 * loading ends and the text is the login screen's error message.
 */
class SwitchLambda(
    private val kind: Int,
    private val failure: Any?,
    private val target: Any?,
) : (Any?) -> Any? {

    override fun invoke(message: Any?): Any? {
        when (kind) {
            11 -> (target as LoginViewModel).uiState.update {
                it.copy(isLoading = false, errorMessage = message as UiText, loginSuccess = false)
            }
            else -> throw IllegalStateException("SwitchLambda kind $kind")
        }
        return Unit
    }
}
