/*
 * Keeps the personal-data step of a registration form as Compose state, seeded once from the
 * repository's stored input. Each field handler copies the state with the new value and its error
 * resource, then calls updateSubmitEnabled to recompute the submit flag from empty fields and
 * error fields. Some handlers re-check related fields: a DNI change re-runs the second-surname
 * check, and email and password changes re-check their confirmation fields once those are filled.
 * The state goes back to the repository only through onUiStateChanged, and onCleared resets the
 * repository's stored input. Short forwarding methods expose the handlers under the form's bound
 * callback names.
 */
package es.valrelor.juegosonce.mobile.features.register.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.balance.AnalyticsProvider
import app.document.isValidNieOrCifFormat
import app.document.isValidNifFormat
import app.flow.DataSource
import app.inputstate.InputErrorState
import app.register.RegisterOneInitializer
import app.register.RegisterPersonalUiState
import app.repository.RegisterRepository
import app.util3.allowedSpecialChars
import app.util3.containsAnyIgnoreCase
import app.util3.hasDigit
import app.util3.hasLowercase
import app.util3.hasSpace
import app.util3.hasUppercase
import app.util3.isValidEmail
import app.util3.isValidName
import app.util3.isValidPassword
import app.util3.passwordDoesNotContain
import app.validation.ValidationMessages
import es.valrelor.juegosonce.mobile.R
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.launch

class StepRegisterOneViewModel (
    val registerRepository: RegisterRepository,
    val stringResourcesProvider: ValidationMessages,
    private val dataSource: DataSource,
    private val analytics: AnalyticsProvider
) : ViewModel() {
    /**
     * Read once at construction, so later repository changes reach this holder only through
     * updatePersonalState, updateState or clearSessionToken. Because it is a mutableStateOf, every
     * replacement is a snapshot write that composables reading uiState observe.
     */
    private val uiStateHolder = mutableStateOf(registerRepository.inputState.personalData)

    // The form's current state, under the name the bound handlers read and replace it by; JVM
    // names of their own, as getUiState and setUiState already stand.
    var uiState: RegisterPersonalUiState
        @JvmName("uiStateValue") get() = uiStateHolder.value
        @JvmName("uiStateReplace") set(value) {
            uiStateHolder.value = value
        }

    init {
        // Launched rather than run inline, so construction returns before load finishes and the
        // first reads of uiState see the repository's stored copy. The job is cancelled with
        // viewModelScope.
        viewModelScope.launch {
            RegisterOneInitializer( viewModel = this@StepRegisterOneViewModel, dataSource = dataSource).load()
        }
    }

    public override fun onCleared() {
        // Replaces the whole shared input, including the address fields written by
        // onPhoneNumberChange and onCountryAddress, with a fresh InputErrorState.
        registerRepository.inputState = InputErrorState()
    }

    fun updateSubmitEnabled() {
        // True only when every required text field is non-empty and every field error is null. The
        // second surname may be empty only while the DNI passes isValidNieOrCifFormat. For
        // example, with all fields filled and errorPass set, canSubmit is false.
        val canSubmit = getUiState().run {
            confirmPass.isNotEmpty() &&
                    pass.isNotEmpty() &&
                    repeatEmail.isNotEmpty() &&
                    email.isNotEmpty() &&
                    treatment.isNotEmpty() &&
                    birthYear.isNotEmpty() &&
                    birthMonth.isNotEmpty() &&
                    birthDay.isNotEmpty() &&
                    dni.isNotEmpty() &&
                    name.isNotEmpty() &&
                    (secondSurname.isNotEmpty() || isValidNieOrCifFormat(dni)) &&
                    firstSurname.isNotEmpty() &&
                    errorName == null &&
                    errorFirstSurname == null &&
                    errorSecondSurname == null &&
                    errorDni == null &&
                    errorEmail == null &&
                    errorRepeatEmail == null &&
                    errorPass == null &&
                    errorConfirmPass == null
        }

        // The flag is stored under disableFinishButton with canSubmit's value, so true here means
        // every check passed.
        setUiState(getUiState().copy(
            disableFinishButton = canSubmit
        ))
    }

    /**
     * Every handler writes through here, so each change replaces the whole state object rather
     * than one field.
     */
    private fun setUiState(uiState: RegisterPersonalUiState) {
        this.uiState = uiState
    }

    fun getUiState(): RegisterPersonalUiState = uiState

    /** Replaces the personal data step's state (the register flow hands in the stored one). */
    fun updatePersonalState(state: RegisterPersonalUiState) = setUiState(state)

    /**
     * Sets the submit flag to false and leaves every field error as it is.
     */
    fun clearErrors() {
        setUiState(getUiState().copy(
            disableFinishButton = false
        ))
    }

    /**
     * Sets birthDayError from whether birthDay is empty. The name field itself is checked in
     * onNameChanged.
     */
    fun validateName() {
        setUiState(getUiState().copy(birthDayError = if (getUiState().birthDay.isEmpty()) R.string.error_validation_emptyField else null))
    }

    /**
     * treatmentError is a Boolean: true while no treatment is chosen.
     */
    fun validateSurname() {
        setUiState(getUiState().copy(treatmentError = getUiState().treatment.isEmpty()))
    }

    fun onTreatmentChanged(treatment: String) {
        // The treatment is stored before validateSurname runs, because that check reads it back
        // from the state.
        setUiState(getUiState().copy(treatment = treatment))
        validateSurname()
        updateSubmitEnabled()
    }

    fun onDniChanged(dni: String) {
        // The empty check comes first, then isValidNifFormat. The DNI is stored before the second
        // surname is re-checked, because that check reads dni from the state.
        setUiState(getUiState().copy(
            dni = dni,
            errorDni = if (dni.isEmpty())
                R.string.error_validation_emptyField
            else if (!isValidNifFormat(dni))
                R.string.error_validation_dni else null
        ))

        if(isValidNieOrCifFormat(dni))
            // Re-running the second-surname handler with its current value clears an empty-field
            // error that an earlier DNI produced, since a NIE/CIF makes that field optional.
            onSecondSurnameChanged(getUiState().secondSurname)

        updateSubmitEnabled()
    }

    fun onNameChanged(name: String) {
        // An empty name gets the empty-field error. A non-empty name that isValidName rejects gets
        // error_validation_number.
        setUiState(getUiState().copy(
            name = name,
            errorName = if (name.isEmpty()) R.string.error_validation_emptyField else
                if (!isValidName(name)) R.string.error_validation_number else null
        ))

        updateSubmitEnabled()
    }

    fun onFirstSurnameChanged(firstSurname: String) {
        setUiState(getUiState().copy(
            firstSurname = firstSurname,
            errorFirstSurname = if (firstSurname.isEmpty()) R.string.error_validation_emptyField else
                if (!isValidName(firstSurname)) R.string.error_validation_number else null
        ))

        updateSubmitEnabled()
    }

    fun onSecondSurnameChanged(secondSurname: String) {
        // An empty value is an error only while the stored DNI is not NIE/CIF. A non-empty value
        // must pass isValidName. For example, with a NIE-format DNI and an empty value, the error
        // is null.
        setUiState(getUiState().copy(
            secondSurname = secondSurname,
            errorSecondSurname = if (secondSurname.isEmpty() && !isValidNieOrCifFormat(getUiState().dni)) R.string.error_validation_emptyField else
                if (secondSurname.isNotEmpty() && !isValidName(secondSurname)) R.string.error_validation_number else null
        ))

        updateSubmitEnabled()
    }


    fun onEmailChanged(email: String) {
        // Every value isValidEmail rejects gets error_validation_email, so there is no separate
        // empty-field message here.
        setUiState(getUiState().copy(
            email = email,
            errorEmail = if (!isValidEmail(email))
                R.string.error_validation_email else null
        ))

        // The confirmation is re-checked only once it has been entered, so an untouched
        // confirmation field shows no error. The comparison uses the email just stored.
        if (getUiState().repeatEmail.isNotEmpty()) {
            setUiState(getUiState().copy(
                errorRepeatEmail = if (getUiState().repeatEmail != getUiState().email)
                    R.string.error_validation_repeatEmail else null
            ))
        }

        updateSubmitEnabled()
    }

    fun onRepeatEmailChanged(repeatEmail: String) {
        // The empty check comes before the comparison with the stored email, so an empty
        // confirmation always gets the empty-field error.
        val errorRepeatEmail = if (repeatEmail.isEmpty())
            R.string.error_validation_emptyField
        else if (repeatEmail != getUiState().email)
            R.string.error_validation_repeatEmail
        else null

        setUiState(getUiState().copy(repeatEmail = repeatEmail, errorRepeatEmail = errorRepeatEmail))
        updateSubmitEnabled()
    }

    fun onPasswordChanged(pass: String) {
        // The range is inclusive: 8 and 16 characters pass, 7 and 17 fail.
        val hasValidLength = pass.length in 8..16
        // Each personal-data check is skipped while its field is empty, so a field that is not yet
        // filled never blocks the password.
        val doesNotContainName = getUiState().name.isEmpty() || passwordDoesNotContain(getUiState().name, pass)
        val doesNotContainFirstSurname = getUiState().firstSurname.isEmpty() || passwordDoesNotContain(getUiState().firstSurname, pass)
        val doesNotContainSecondSurname = getUiState().secondSurname.isEmpty() || passwordDoesNotContain(getUiState().secondSurname, pass)
        val doesNotContainDni = getUiState().dni.isEmpty() || passwordDoesNotContain(getUiState().dni, pass)
        // The parts are joined with no separator. For example, "05" + "03" + "1990" gives
        // "05031990", which is then checked against the password.
        val birthDate = getUiState().birthDay + getUiState().birthMonth + getUiState().birthYear
        val doesNotContainBirthDate = birthDate.isEmpty() || passwordDoesNotContain(birthDate, pass)

        val hasValidData = doesNotContainName && doesNotContainFirstSurname
                && doesNotContainSecondSurname
                && doesNotContainDni
                && doesNotContainBirthDate
                && !pass.hasSpace() && pass.isNotEmpty()

        val validTypeCharactersOk = isValidPassword(pass)

        // A password that fails any rule gets error_validation_password. A 10-character password
        // that passes every rule gets null.
        val errorPass = if (hasValidLength && hasValidData && isValidPassword(pass)) {
            if (pass.isEmpty()) {
                R.string.error_validation_emptyField
            } else null
        } else R.string.error_validation_password

        // Each rule's result is stored separately next to the overall error, together with
        // per-class flags computed from the password itself.
        setUiState(getUiState().copy(
            numCharsOk = hasValidLength,
            noPrivateDataOk = hasValidData,
            typeCharsOk = validTypeCharactersOk,
            passHasUppercase = pass.hasUppercase(),
            passHasLowercase = pass.hasLowercase(),
            passHasDigits = pass.hasDigit(),
            passHasSymbols = pass.containsAnyIgnoreCase(allowedSpecialChars),
            pass = pass,
            errorPass = errorPass
        ))

        // This compares against the new password, so a confirmation that matched the old one now
        // gets the different-password error.
        if (getUiState().confirmPass.isNotEmpty()) {
            setUiState(getUiState().copy(
                errorConfirmPass = if (!pass.equals(getUiState().confirmPass))
                    R.string.error_validation_differentPassword else null
            ))
        }

        updateSubmitEnabled()
    }

    fun onConfirmPasswordChanged(confirmPass: String) {
        // If both fields are empty, the result is error_validation_password. A mismatch gives the
        // different-password error, and equal non-empty values give null.
        val errorConfirmPass = if (getUiState().pass.isEmpty() && confirmPass.isEmpty()) {
            R.string.error_validation_password
        } else if (getUiState().pass != confirmPass) {
            R.string.error_validation_differentPassword
        } else null

        setUiState(getUiState().copy(confirmPass = confirmPass, errorConfirmPass = errorConfirmPass))
        updateSubmitEnabled()
    }

    /** Stores the form's current state in the repository, so it outlives this step's screen. */
    fun onUiStateChanged() {
        // Only personalData is replaced, so the address step's stored data is kept.
        registerRepository.inputState = registerRepository.inputState.copy(personalData = getUiState())
    }

    /** Shows the repository's current validation messages with the form. */
    fun resumeSomeProducts(messages: PersistentList<String>) {
        setUiState(getUiState().copy(errorsBack = messages))
    }

    /** The repository's form was cleared: the fields start again from its (empty) copy. */
    fun clearSessionToken(event: Unit) {
        setUiState(registerRepository.inputState.personalData)
    }

    /** Recomputes whether the form may be submitted (the name the bound handlers call it by). */
    fun validateForm() = updateSubmitEnabled()

    // The change handlers under the names of the form's bound callbacks (EventDispatcher kinds
    // 17 to 26).
    fun onNameChange(name: String) = onNameChanged(name)

    /**
     * This reads the same Compose state as uiState, so reads during composition are tracked.
     */
    val state: RegisterPersonalUiState get() = getUiState()

    fun updateState(state: RegisterPersonalUiState) = setUiState(state)

    /**
     * For example, splitName(1, "05/03/1990") returns "03", and index 5 returns "".
     */
    fun splitName(index: Int, value: String): String = getPartAt(index, value)

    /** Re-runs the name and surname checks on the values the form holds. */
    fun validateNameAndSurnames() {
        // Each call re-runs updateSubmitEnabled. The second-surname check runs last and reads
        // whatever dni the state holds.
        onNameChanged(getUiState().name)
        onFirstSurnameChanged(getUiState().firstSurname)
        onSecondSurnameChanged(getUiState().secondSurname)
    }

    fun checkRequiredFields() = updateSubmitEnabled()

    fun onSecondSurnameChange(secondSurname: String) = onSecondSurnameChanged(secondSurname)

    fun onDniNieChange(dni: String) = onDniChanged(dni)

    fun onTypeUserChange(treatment: String) = onTreatmentChanged(treatment)

    /** The form has no area-code field: the phone is checked as a Spanish mobile number. */
    fun onCodeAreaChange(code: String) = Unit

    /** A phone given on this step is kept as the second step's mobile phone. */
    fun onPhoneNumberChange(phone: String) {
        // This writes to the repository, not to this step's state. The address step sees the value
        // only if its ViewModel is built afterwards, because it seeds from the repository at
        // construction.
        val stored = registerRepository.inputState
        registerRepository.inputState = stored.copy(addressDataInputState = stored.addressDataInputState.copy(mobilePhone = phone))
    }

    fun onEmailChange(email: String) = onEmailChanged(email)

    fun onConfirmEmailChange(repeatEmail: String) = onRepeatEmailChanged(repeatEmail)

    /** A country given on this step is kept as the second step's country. */
    fun onCountryAddress(country: String) {
        val stored = registerRepository.inputState
        // The same string fills both halves of the Pair.
        registerRepository.inputState = stored.copy(addressDataInputState = stored.addressDataInputState.copy(country = Pair(country, country)))
    }

    companion object {
        // Returns the "/"-separated part at the given index, or an empty string if there is none.
        @JvmStatic
        fun getPartAt(index: Int, value: String): String =
            value.split("/").getOrNull(index) ?: ""
    }
}
