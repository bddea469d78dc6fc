package app.login.effects

import app.balance.Balance
import app.notice.MustAcceptTerms
import app.notice.MustChangePassword
import app.text.UiText

/**
 * The login screen's state as its view model keeps it: the typed password (the typed document is
 * userInput, with the fields' check results after it), the loading flag, the error text, the
 * balance of a logged session, and one-shot flags for what must be shown after a login (password
 * change, terms, suspension, prizes, success). Null means nothing to show.
 */
data class LoginUiState(
    val password: String = "",
    val isLoading: Boolean = false,
    val errorMessage: UiText? = null,
    val balance: Balance? = null,
    val loginSuccess: Boolean = false,
    val mustChangePassword: MustChangePassword? = null,
    val acceptTermsRequest: MustAcceptTerms? = null,
    val mustAcceptTerms: Boolean = false,
    val mustBeInformedOfSusp: Boolean = false,
    val mustInformMajorPrize: Boolean = false,
    val mustInformAccPrize: Boolean = false,
    val mustInformPrize: Boolean = false,
    val userInput: String = "",
    val userInputError: Int? = null,
    val passwordError: Int? = null,
)
{
    /** Holds the copy forms of another version's callers (app.dispatch: copyOf). */
    companion object
}
