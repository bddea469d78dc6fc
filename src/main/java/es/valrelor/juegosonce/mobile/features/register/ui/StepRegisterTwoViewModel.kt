/*
 * Keeps the address step of registration as Compose state, seeded once from the repository's
 * addressDataInputState. Field handlers copy the state with the new value and its error, then
 * validateForm recomputes the submit flag. Submission is driven by isBeingSubmitted: a
 * snapshotFlow started in init watches it, and when it turns true it fetches a captcha token and
 * calls submitCaptcha. submitCaptcha writes the form into the repository, collects registerUser's
 * results, and sets userWasRegistered or a dialog flag, turning isBeingSubmitted back to false on
 * any other outcome.
 */
package es.valrelor.juegosonce.mobile.features.register.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.balance.AnalyticsProvider
import app.flow.DataSource
import app.network.NetworkResult
import app.register.RegisterStepTwoUiState
import app.repository.CaptchaRepository
import app.repository.RegisterRepository
import app.tracking.AdjustEventsManager
import app.validation.ValidationMessages
import com.google.android.recaptcha.RecaptchaAction
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.register.data.CaptchaRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class StepRegisterTwoViewModel (
    val registerRepository: RegisterRepository,
    val captchaRepository: CaptchaRepository,
    val analytics: AnalyticsProvider,
    val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: HandlerDispatcher,
    private val stringResourcesProvider: ValidationMessages,
    private val dataSource: DataSource,
    private val adjustEvents: AdjustEventsManager
) : ViewModel()  {
    /**
     * Read once at construction, so a phone or country stored by the personal-data step appears
     * here only if this ViewModel is built after it was stored.
     */
    private val uiStateHolder = mutableStateOf(registerRepository.inputState.addressDataInputState)

    // The form's current state, under the name the bound handlers read and replace it by; JVM
    // names of their own, as getUiState and setUiState already stand.
    var uiState: RegisterStepTwoUiState
        @JvmName("uiStateValue") get() = uiStateHolder.value
        @JvmName("uiStateReplace") set(value) {
            uiStateHolder.value = value
        }

    init {
        // snapshotFlow emits only when the read value changes. Setting isBeingSubmitted to true
        // again while it is already true starts no second submission, so it must return to false,
        // as the failure branches do, before a retry can fire.
        snapshotFlow { getUiState().isBeingSubmitted }
            .onEach { isBeingSubmitted ->
                if (isBeingSubmitted) {
                    // A fresh token is fetched for each submission. The collection ends when
                    // viewModelScope is cancelled.
                    submitCaptcha(this, captchaRepository.getToken())
                }
            }
            .launchIn(viewModelScope)
    }

    fun getUiState(): RegisterStepTwoUiState = uiState

    fun setUiState(uiState: RegisterStepTwoUiState) {
        this.uiState = uiState
    }

    fun validateForm() {

        val validForm = getUiState().run {
            // For pickers, only the first half of each Pair is checked for emptiness. Both
            // acceptance checkboxes must be true.
            errorAddress == null && errorPostalCode == null && errorCity == null && errorMobilePhone == null && errorNumber == null && roadType.first.isNotEmpty() &&
                    address.isNotEmpty() &&
                    number.isNotEmpty() &&
                    postalCode.isNotEmpty() &&
                    city.isNotEmpty() &&
                    province.first.isNotEmpty() &&
                    country.first.isNotEmpty() &&
                    fiscalRegion.first.isNotEmpty() &&
                    mobilePhone.isNotEmpty() &&
                    acceptLegalConditions == true &&
                    acceptSendPersonalData == true
        }


        // disableFinishButton receives validForm directly, so true means the form passes.
        setUiState(getUiState().copy(
            disableFinishButton = validForm
        ))
    }

    fun onTreatmentChanged(roadType: Pair<String, String>) {
        // Pair equality is structural, so any ("", "") marks the error, not only the emptyRegion
        // instance.
        setUiState(getUiState().copy(roadType = roadType, roadTypeError = roadType == emptyRegion))
        validateForm()
    }

    fun onAddressChanged(address: String) {
        val errorAddress = if (address.isEmpty())
            // An empty value gets the empty-field error. Otherwise, matches() requires the whole
            // string to be 1 to 100 characters from the class. Digits are not in it, so "Calle 5"
            // gets commons_error_numbersAndSimbols.
            R.string.error_validation_emptyField
        else if (!Pattern.compile("^[A-Za-z-_\\u00e0\\u00e1\\u00e2\\u00e4\\u00e8\\u00e9\\u00ea\\u00eb\\u00ec\\u00ed\\u00ee\\u00ef\\u00f2\\u00f3\\u00f4\\u00f6\\u00f9\\u00fa\\u00fb\\u00fc\\u00c0\\u00c1\\u00c2\\u00c4\\u00c8\\u00c9\\u00ca\\u00cb\\u00cc\\u00cd\\u00ce\\u00cf\\u00d2\\u00d3\\u00d4\\u00d6\\u00d9\\u00da\\u00db\\u00dc\\u00f1\\u00d1\\u00e7\\u00c7\\s]{1,100}$").matcher(address).matches())
            R.string.commons_error_numbersAndSimbols
        else null

        setUiState(getUiState().copy(address = address, errorAddress = errorAddress))
        validateForm()
    }

    fun onNumberChanged(number: String) {
        // Only emptiness is checked, so any characters are accepted.
        setUiState(getUiState().copy(
            number = number,
            errorNumber = if (number.isEmpty())
                R.string.error_validation_emptyField
            else null
        ))

        validateForm()
    }

    fun onPostalCodeChanged(postalCode: String) {
        // matches() needs exactly five digits whose first two are 01 to 52. "28001" passes, while
        // "53001" and "00123" get the postal-code error. An empty value fails the pattern and
        // falls through to the empty-field error.
        val errorPostalCode = if (Pattern.compile("^(?:0[1-9]|[1-4]\\d|5[0-2])\\d{3}")
                .matcher(postalCode).matches())
            null
        else if (postalCode.isNotEmpty())
            R.string.error_validation_postalCode
        else
            R.string.error_validation_emptyField

        setUiState(getUiState().copy(
            postalCode = postalCode,
            errorPostalCode = errorPostalCode
        ))
        validateForm()
    }

    fun onCityChanged(city: String) {
        // This uses the same rule as the address: empty first, then a full match of 1 to 100
        // characters from the same class.
        val errorCity = if (city.isEmpty())
            R.string.error_validation_emptyField
        else if (!Pattern.compile("^[A-Za-z-_\\u00e0\\u00e1\\u00e2\\u00e4\\u00e8\\u00e9\\u00ea\\u00eb\\u00ec\\u00ed\\u00ee\\u00ef\\u00f2\\u00f3\\u00f4\\u00f6\\u00f9\\u00fa\\u00fb\\u00fc\\u00c0\\u00c1\\u00c2\\u00c4\\u00c8\\u00c9\\u00ca\\u00cb\\u00cc\\u00cd\\u00ce\\u00cf\\u00d2\\u00d3\\u00d4\\u00d6\\u00d9\\u00da\\u00db\\u00dc\\u00f1\\u00d1\\u00e7\\u00c7\\s]{1,100}$").matcher(city).matches())
            R.string.commons_error_numbersAndSimbols
        else null
        setUiState(getUiState().copy(city = city, errorCity = errorCity))
        validateForm()
    }

    fun onProvinceChanged(province: Pair<String, String>) {
        setUiState(getUiState().copy(province = province, provinceError = province == emptyRegion))
        validateForm()
    }

    fun onCountryChanged(country: Pair<String, String>) {
        setUiState(getUiState().copy(country = country, countryError = country == emptyRegion))
        validateForm()
    }

    fun onFiscalRegionChanged(fiscalRegion: Pair<String, String>) {
        setUiState(getUiState().copy(fiscalRegion = fiscalRegion, fiscalRegionError = fiscalRegion == emptyRegion))
        validateForm()
    }

    fun onMobilePhoneChanged(mobilePhone: String) {
        // matches() needs exactly nine digits starting with 6 or 7, so "612345678" passes and
        // "812345678" fails. An empty value gets the phone error, not the empty-field one.
        val errorPhone = if (Pattern.compile("^[67][0-9]{8}")
                .matcher(mobilePhone).matches())
            null
        else
            R.string.error_validation_phone
        setUiState(getUiState().copy(mobilePhone = mobilePhone, errorMobilePhone = errorPhone))
        validateForm()
    }

    fun onCheckboxOneChanged(isChecked: Boolean) {
        // Checkbox one maps to acceptSendPersonalData and checkbox two to acceptLegalConditions.
        // validateForm requires both to be true.
        setUiState(getUiState().copy(acceptSendPersonalData = isChecked))
        validateForm()
    }

    fun onCheckboxTwoChanged(isChecked: Boolean) {
        setUiState(getUiState().copy(acceptLegalConditions = isChecked))
        validateForm()
    }

    fun onCheckboxThreeChanged(isChecked: Boolean) {
        // This sets the flag named acceptSendPersonalDataError, not an acceptance field.
        setUiState(getUiState().copy(acceptSendPersonalDataError = isChecked))
        validateForm()
    }

    fun updateState(state: RegisterStepTwoUiState) = setUiState(state)

    /** Sends the registration with [token] as the captcha answer. */
    fun submitCaptcha(token: String) = submitCaptcha(this, token)

    // The change handlers under the names of the form's bound callbacks.
    fun onRoadTypeChanged(roadType: Pair<*, *>) = onTreatmentChanged(Pair(roadType.first.toString(), roadType.second.toString()))

    /**
     * The second component may be any type and is stored as its toString().
     */
    fun onCountry(country: Pair<String, Any>) = onCountryChanged(Pair(country.first, country.second.toString()))

    fun onZipCodeAddress(postalCode: String) = onPostalCodeChanged(postalCode)

    fun changeAcceptTerms(isChecked: Boolean) = onCheckboxTwoChanged(isChecked)

    companion object {
        fun submitCaptcha(viewModel: StepRegisterTwoViewModel, token: String) {
            // RecaptchaAction.SIGNUP.action supplies the action name sent with the token.
            val captchaRequest = CaptchaRequest(token, "RECAPTCHA_SITE_KEY_PLACEHOLDER", RecaptchaAction.SIGNUP.action)
            // The form as it stands now is what the repository sends.
            viewModel.registerRepository.inputState = viewModel.registerRepository.inputState.copy(addressDataInputState = viewModel.getUiState())
            val registerFlow = viewModel.registerRepository.registerUser(captchaRequest)

            // Collection runs on Dispatchers.IO, so the state writes below are Compose snapshot
            // writes made off the main thread.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                registerFlow.collect {
                    when (it) {
                        is NetworkResult.Success -> {
                            // Only a data value whose isSuccess is true counts. In that case
                            // isBeingSubmitted stays true and userWasRegistered is set. A null
                            // data value is handled like a failure.
                            if (it.data?.isSuccess == true) {
                                viewModel.setUiState(viewModel.getUiState().copy(userWasRegistered = true))
                            } else {
                                viewModel.setUiState(viewModel.getUiState().copy(isBeingSubmitted = false))
                            }
                        }
                        is NetworkResult.Error -> {
                            // show generic error dialog
                            viewModel.setUiState(viewModel.getUiState().copy(showGenericError = true, isBeingSubmitted = false))
                        }
                        is NetworkResult.BadRequest -> {
                            // show bad request error dialog
                            viewModel.setUiState(viewModel.getUiState().copy(showBadRequest = true, isBeingSubmitted = false))
                        }
                        is NetworkResult.NoConnectionError -> {
                            // show no connection dialog
                            viewModel.setUiState(viewModel.getUiState().copy(showNoConnectionError = true, isBeingSubmitted = false))
                        }
                        else -> {
                            // Any other result only clears isBeingSubmitted, so the snapshotFlow
                            // can start a new submission later.
                            viewModel.setUiState(viewModel.getUiState().copy(isBeingSubmitted = false))
                        }
                    }
                }
            }
        }

        // Returns the blank-space error when the value is in the given set.
        @JvmStatic
        fun getBlankSpaceError(value: String, values: Set<String>): Int? {
            // For example, getBlankSpaceError("-", setOf("-")) returns commons_blankSpace, and
            // "Madrid" against that set returns null.
            if (values.contains(value)) {
                return R.string.commons_blankSpace
            }
            return null
        }

        // This is the "nothing chosen" value that the picker handlers compare against to set their
        // error flags.
        val emptyRegion = Pair("", "")
    }
}
