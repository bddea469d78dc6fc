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
    {
        /**
         * copy in the form the new-password jobs call it from Java (ResetPasswordJob): the same
         * arguments and mask as app.dispatch's copyOf: a set bit i of [mask] keeps field i of [state]
         * (13 fail, 16 chargeLoginResultChangePass); the fields the call leaves out are kept.
         */
        @JvmStatic
        fun `copy$default`(
            state: NewPassUiState,
            loading: Boolean,
            numCharsOk: Boolean,
            noPrivateDataOk: Boolean,
            typeCharsOk: Boolean,
            passHasUppercase: Boolean,
            passHasLowercase: Boolean,
            passHasDigits: Boolean,
            passHasSymbols: Boolean,
            newPass: String?,
            confirmPass: String?,
            errorNewPass: Int?,
            errorConfirmPass: Int?,
            fail: Boolean,
            chargeLoginResultChangePass: MustChangePassword?,
            mask: Int,
        ): NewPassUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return state.copy(
                loading = if (keep(0)) state.loading else loading,
                numCharsOk = if (keep(1)) state.numCharsOk else numCharsOk,
                noPrivateDataOk = if (keep(2)) state.noPrivateDataOk else noPrivateDataOk,
                typeCharsOk = if (keep(3)) state.typeCharsOk else typeCharsOk,
                passHasUppercase = if (keep(4)) state.passHasUppercase else passHasUppercase,
                passHasLowercase = if (keep(5)) state.passHasLowercase else passHasLowercase,
                passHasDigits = if (keep(6)) state.passHasDigits else passHasDigits,
                passHasSymbols = if (keep(7)) state.passHasSymbols else passHasSymbols,
                newPass = if (keep(8)) state.newPass else newPass ?: "",
                confirmPass = if (keep(9)) state.confirmPass else confirmPass ?: "",
                errorNewPass = if (keep(10)) state.errorNewPass else errorNewPass,
                errorConfirmPass = if (keep(11)) state.errorConfirmPass else errorConfirmPass,
                fail = if (keep(13)) state.fail else fail,
                chargeLoginResultChangePass = if (keep(16)) state.chargeLoginResultChangePass
                    else chargeLoginResultChangePass ?: MustChangePassword(),
            )
        }
    }
}
