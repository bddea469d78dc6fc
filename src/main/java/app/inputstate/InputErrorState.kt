/*
 * Holds both registration steps' form states together, each defaulting to a blank instance from
 * the companion's factories. The default expressions are evaluated for every new instance, so two
 * empty forms never share state objects. Because this is a data class, updating one step is a copy
 * with that property replaced, and the other step is left as it was.
 */
package app.inputstate

import app.register.RegisterPersonalUiState
import app.register.RegisterStepTwoUiState
import kotlinx.collections.immutable.persistentListOf

/**
 * The registration form as the register repository keeps it between the two steps: the personal
 * data of step one and the address data of step two. A new instance is an empty form.
 */
data class InputErrorState(
    val personalData: RegisterPersonalUiState = emptyPersonalData(),
    val addressDataInputState: RegisterStepTwoUiState = emptyAddressData()
) {
    companion object {
        /**
         * Every text field starts empty and every error starts null or false. All password rule
         * checks start false and isContinueEnable starts false, so a fresh form opens with
         * continue disabled and no error showing; errorsBack is an empty persistent list.
         */
        fun emptyPersonalData() = RegisterPersonalUiState(
            name = "", firstSurname = "", secondSurname = "", dni = "",
            birthDay = "", birthDayError = null, birthMonth = "", birthYear = "",
            treatment = "", treatmentError = false, email = "", repeatEmail = "",
            errorName = null, errorFirstSurname = null, errorSecondSurname = null, errorDni = null,
            errorEmail = null, errorRepeatEmail = null,
            numCharsOk = false, noPrivateDataOk = false, typeCharsOk = false,
            passHasUppercase = false, passHasLowercase = false, passHasDigits = false, passHasSymbols = false,
            pass = "", confirmPass = "", errorPass = null, errorConfirmPass = null,
            isContinueEnable = false, errorsBack = persistentListOf(),
            fieldPassCanShowError = false, registerIsClosedByAppConfig = false
        )

        /**
         * Selection fields such as road type, province, country and fiscal region start as pairs
         * of two empty strings rather than null, so both halves can be read without a null check.
         * The consent flags start false, the finish button is not disabled and result starts null.
         */
        fun emptyAddressData() = RegisterStepTwoUiState(
            roadType = Pair("", ""), roadTypeError = false,
            address = "", errorAddress = null, number = "", errorNumber = null,
            postalCode = "", errorPostalCode = null, city = "", errorCity = null,
            province = Pair("", ""), provinceError = false, country = Pair("", ""), countryError = false,
            fiscalRegion = Pair("", ""), fiscalRegionError = false,
            mobilePhone = "", errorMobilePhone = null,
            acceptSendPersonalData = false, acceptSendPersonalDataError = false,
            acceptLegalConditions = false, acceptLegalConditionsError = false,
            acceptCommercialContact = false, isFieldsNotEmpty = false, result = null,
            disableFinishButton = false, errorModuleStepTwo = persistentListOf(), errorCaptcha = false
        )
    }
}
