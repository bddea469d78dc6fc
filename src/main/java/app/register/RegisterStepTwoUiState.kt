package app.register

import app.ui.composables.ProductList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Form state for the second register step. Pair fields hold a selection as two parts; each has a
 * matching Boolean error flag, while text fields use a nullable error value where null means
 * valid. result is cleared before this state is saved to the repository. toString prints address,
 * phone and postal code in full, so logging an instance exposes them.
 */
data class RegisterStepTwoUiState(
    val roadType: Pair<String, String>,
    val roadTypeError: Boolean,
    val address: String,
    val errorAddress: Int?,
    val number: String,
    val errorNumber: Int?,
    val postalCode: String,
    val errorPostalCode: Int?,
    val city: String,
    val errorCity: Int?,
    val province: Pair<String, String>,
    val provinceError: Boolean,
    val country: Pair<String, String>,
    val countryError: Boolean,
    val fiscalRegion: Pair<String, String>,
    val fiscalRegionError: Boolean,
    val mobilePhone: String,
    val errorMobilePhone: Int?,
    val acceptSendPersonalData: Boolean,
    val acceptSendPersonalDataError: Boolean,
    val acceptLegalConditions: Boolean,
    val acceptLegalConditionsError: Boolean,
    val acceptCommercialContact: Boolean,
    val isFieldsNotEmpty: Boolean,
    val result: RegisterStepTwoResult?,
    val disableFinishButton: Boolean,
    val errorModuleStepTwo: ProductList,
    val errorCaptcha: Boolean,
    // Set true to start the captcha-backed registration; the view model sets it back when the
    // request ends.
    val isBeingSubmitted: Boolean = false,
    val userWasRegistered: Boolean = false,
    val showGenericError: Boolean = false,
    val showBadRequest: Boolean = false,
    val showNoConnectionError: Boolean = false,
    val navigateToResult: Boolean = false,
    // The messages of the fields that failed the last finish check, in screen order.
    val validationErrors: PersistentList<String> = persistentListOf(),
    // A value waiting to be handed on once by the screen, which then clears it.
    val paramsFilter: Any? = null
) {
    // The field errors under the names the finish check reads.
    val addressError: Int? get() = errorAddress
    val numberError: Int? get() = errorNumber
    val postalCodeError: Int? get() = errorPostalCode
    val cityError: Int? get() = errorCity
    val mobilePhoneError: Int? get() = errorMobilePhone

    // Printed under the short name UiState.
    override fun toString(): String =
        "UiState(roadType=$roadType, roadTypeError=$roadTypeError, address=$address, errorAddress=$errorAddress, " +
            "number=$number, errorNumber=$errorNumber, postalCode=$postalCode, errorPostalCode=$errorPostalCode, " +
            "city=$city, errorCity=$errorCity, province=$province, provinceError=$provinceError, " +
            "country=$country, countryError=$countryError, fiscalRegion=$fiscalRegion, " +
            "fiscalRegionError=$fiscalRegionError, mobilePhone=$mobilePhone, errorMobilePhone=$errorMobilePhone, " +
            "acceptSendPersonalData=$acceptSendPersonalData, " +
            "acceptSendPersonalDataError=$acceptSendPersonalDataError, " +
            "acceptLegalConditions=$acceptLegalConditions, acceptLegalConditionsError=$acceptLegalConditionsError, " +
            "acceptCommercialContact=$acceptCommercialContact, isFieldsNotEmpty=$isFieldsNotEmpty, " +
            "result=$result, disableFinishButton=$disableFinishButton, errorModuleStepTwo=$errorModuleStepTwo, " +
            "errorCaptcha=$errorCaptcha)"
}
