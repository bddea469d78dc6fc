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
    val passHasSequences: Boolean = false,
    // The recovery link's token and code, sent with the new password by the recover action.
    val recovery: PasswordRecovery = PasswordRecovery(),
)
{
    /**
     * The form the password requests' results replace the whole state with (ResetPasswordJob,
     * actions.DispatchLambda 17): every field at its default but loading, which is off, and the
     * one flag the mask's cleared bit names, read in this class's field order (bit 12 success,
     * bit 13 fail), set to [flag].
     */
    constructor(flag: Boolean, mask: Int) : this(
        loading = false,
        success = if (mask and (1 shl 12) == 0) flag else false,
        fail = if (mask and (1 shl 13) == 0) flag else false,
    )

    /** Holds the copy forms of another version's callers (app.dispatch: copyOf). */
    companion object
}
