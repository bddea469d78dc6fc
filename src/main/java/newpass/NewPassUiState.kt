package newpass

import app.notice.MustChangePassword

/**
 * Screen state with every check false and no errors until input is validated; loading starts true,
 * so the screen begins in its loading form.
 */
data class NewPassUiState(
    val loading: Boolean = true,
    val numCharsOk: Boolean = false,
    val noPrivateDataOk: Boolean = false,
    val typeCharsOk: Boolean = false,
    val passHasUppercase: Boolean = false,
    val passHasLowercase: Boolean = false,
    val passHasDigits: Boolean = false,
    val passHasSymbols: Boolean = false,
    val newPass: String = "",
    val confirmPass: String = "",
    val errorNewPass: Int? = null,
    val errorConfirmPass: Int? = null,
    val success: Boolean = false,
    val fail: Boolean = false,
    val email: String = "",
    val tokenExpired: Boolean = false,
    val chargeLoginResultChangePass: MustChangePassword = MustChangePassword(),
    // Whether the new password holds a run of three consecutive digits or letters.
    val passHasSequences: Boolean = false
)
{
    /** Holds the copy forms of another version's callers (app.dispatch: copyOf). */
    companion object
}
