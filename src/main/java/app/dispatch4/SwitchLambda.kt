/*
 * Applies a refused login to LoginViewModel's state through an atomic update of its state flow,
 * with the ApiError's message choosing which notice or error the screen shows. Any kind other than
 * 11 throws IllegalStateException, and otherwise the call returns Unit.
 */
package app.dispatch4

import app.balance.ApiError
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

    /**
     * message is cast to UiText only in the plain-error branch, so the notice branches accept any
     * value.
     */
    override fun invoke(message: Any?): Any? {
        when (kind) {
            11 -> {
                // The error codes of a refused login, mapped as the login's failure handler of
                // another version maps them (platform.ScannerDelegate case 11): a prize or a
                // balance to transfer first has its own notice; in every case the typed user and
                // password go.
                val code = (failure as? ApiError)?.message ?: ""
                (target as LoginViewModel).uiState.update {
                    // Order matters: a code containing both markers gets the prize notice.
                    // Matching is by substring, and a failure that is not an ApiError gives an
                    // empty code, which falls to the plain-error branch.
                    when {
                        code.contains("AUTHORIZATION_ERROR_JACKPOT_TRANSFER") ->
                            it.copy(isLoading = false, mustInformMajorPrize = true, userInput = "", password = "")
                        code.contains("AUTHORIZATION_ERROR_BALANCE_LIMIT_TRANSFER") ->
                            it.copy(isLoading = false, mustInformAccPrize = true, userInput = "", password = "")
                        else -> it.copy(isLoading = false, errorMessage = message as UiText, loginSuccess = false, userInput = "", password = "")
                    }
                }
            }
            else -> throw IllegalStateException("SwitchLambda kind $kind")
        }
        return Unit
    }
}
