/*
 * Holds an immutable snapshot of the personal-data registration form: each typed field with a
 * nullable Int error, the password rule flags, loading and success flags, the ProductList
 * errorsBack and whether app config closes registration. Each change is made with data-class copy,
 * which yields a new state. Extra getters expose the errors under a second set of names. toString
 * prints the fields under the label UiState and leaves out disableFinishButton.
 */
package app.register

import app.ui.composables.ProductList

/**
 * Only loading, success and disableFinishButton have defaults, so every other property must be
 * passed when building a state. The generated equals, hashCode and copy cover every constructor
 * property.
 */
data class RegisterPersonalUiState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val name: String,
    val firstSurname: String,
    val secondSurname: String,
    val dni: String,
    val birthDay: String,
    val birthDayError: Int?,
    val birthMonth: String,
    val birthYear: String,
    val treatment: String,
    val treatmentError: Boolean,
    val email: String,
    val repeatEmail: String,
    val errorName: Int?,
    val errorFirstSurname: Int?,
    val errorSecondSurname: Int?,
    val errorDni: Int?,
    val errorEmail: Int?,
    val errorRepeatEmail: Int?,
    val numCharsOk: Boolean,
    val noPrivateDataOk: Boolean,
    val typeCharsOk: Boolean,
    val passHasUppercase: Boolean,
    val passHasLowercase: Boolean,
    val passHasDigits: Boolean,
    val passHasSymbols: Boolean,
    val pass: String,
    val confirmPass: String,
    val errorPass: Int?,
    val errorConfirmPass: Int?,
    val isContinueEnable: Boolean,
    val errorsBack: ProductList,
    val fieldPassCanShowError: Boolean,
    val registerIsClosedByAppConfig: Boolean,
    // True when the form may be submitted (the view model's updateSubmitEnabled sets it).
    val disableFinishButton: Boolean = false
) {
    // The field errors under the names the validation-message collector reads.
    val nameError: Int? get() = errorName
    /**
     * Like nameError above, each alias is a getter in the class body with no backing field. It
     * stays out of equals, copy and componentN, and it always reads the current constructor value.
     */
    val firstSurnameError: Int? get() = errorFirstSurname
    val secondSurnameError: Int? get() = errorSecondSurname
    val dniError: Int? get() = errorDni
    val emailError: Int? get() = errorEmail
    val repeatEmailError: Int? get() = errorRepeatEmail
    val passwordError: Int? get() = errorPass
    val repeatPasswordError: Int? get() = errorConfirmPass
    /**
     * Reads birthDayError, whose name differs from this one only in the case of one letter.
     */
    val birthdayError: Int? get() = birthDayError

    // Printed under the short name UiState.
    override fun toString(): String =
        "UiState(loading=$loading, success=$success, name=$name, firstSurname=$firstSurname, " +
            "secondSurname=$secondSurname, dni=$dni, birthDay=$birthDay, birthDayError=$birthDayError, " +
            "birthMonth=$birthMonth, birthYear=$birthYear, treatment=$treatment, treatmentError=$treatmentError, " +
            "email=$email, repeatEmail=$repeatEmail, errorName=$errorName, errorFirstSurname=$errorFirstSurname, " +
            "errorSecondSurname=$errorSecondSurname, errorDni=$errorDni, errorEmail=$errorEmail, " +
            "errorRepeatEmail=$errorRepeatEmail, numCharsOk=$numCharsOk, noPrivateDataOk=$noPrivateDataOk, " +
            "typeCharsOk=$typeCharsOk, passHasUppercase=$passHasUppercase, passHasLowercase=$passHasLowercase, " +
            "passHasDigits=$passHasDigits, passHasSymbols=$passHasSymbols, pass=$pass, confirmPass=$confirmPass, " +
            "errorPass=$errorPass, errorConfirmPass=$errorConfirmPass, isContinueEnable=$isContinueEnable, " +
            "errorsBack=$errorsBack, fieldPassCanShowError=$fieldPassCanShowError, " +
            "registerIsClosedByAppConfig=$registerIsClosedByAppConfig)"
}
