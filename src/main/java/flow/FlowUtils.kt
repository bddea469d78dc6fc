/*
 * Holds two navigation helpers: one opens the scan result screen carrying the scanned result, and
 * one composes the two-step registration form. RegisterScreen keeps which step is showing in
 * saveable state. Step one's fields feed StepRegisterOneViewModel's handlers, and its continue
 * button copies that step's state into the register repository before switching to step two. Step
 * two's fields and checkboxes feed StepRegisterTwoViewModel. Its register button only marks the
 * state as being submitted; the screen then watches userWasRegistered and calls onContinue when it
 * turns true. The flow view model's state is cleared when the screen leaves composition.
 */
package flow

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.scan.ScanResult
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterOneViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterTwoViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterViewModel
import r2.composeCall

/**
 * Route helpers of the route content: the way from the scanner to its result, and the first
 * register step of the route "registro_paso_1/{register_go_to}".
 */
object FlowUtils {

    /**
     * Opens the scan result for a code the scanner has read: the result route, with the result in
     * its entry's saved state ("scan_result", where the result route reads it). A result shown
     * already is replaced, so scanning again does not stack results.
     */
    @JvmStatic
    fun scannerNavigation(navController: NavController): (ScanResult) -> Unit = { result ->
        navController.navigate("scannerresult") {
            // inclusive = true pops the matching result entry itself, not only the entries above
            // it. Without it, the old result would stay on the stack under the new one.
            popUpTo("scannerresult") { inclusive = true }
        }
        navController.currentBackStackEntry?.savedStateHandle?.set("scan_result", result)
    }

    /**
     * The register flow of the route "registro_paso_1/{register_go_to}": the personal data step,
     * then the address step, left through [onBack]; [onContinue] gets the flow's result (none: the
     * route's own target stands) once the user is registered. The flow's top-level screen is not in
     * the tree (its readable copy in app/ui/common/NavHostBuilder.kt, StepRegisterScreen, stands
     * among other versions' screens and is left out); this is its plain form over the wiring's
     * view models, each field handed to the step's own handler (which validates it and works out
     * whether the step may go on).
     */
    @JvmStatic
    fun registerGoToScreen(onBack: () -> Unit, onContinue: (Any?) -> Unit, composer: Composer, changed: Int) {
        composeCall(composer) {
            // Each view model comes from hiltViewModel, so it is scoped to the nearest view-model
            // store owner and outlives recompositions of this screen.
            RegisterScreen(hiltViewModel(), hiltViewModel(), hiltViewModel(), onBack, onContinue)
        }
    }

    /**
     * Draws step one or step two in the same scrolling column. All field values are read from and
     * written to the view models, so the composable itself keeps only the step flag.
     */
    @Composable
    fun RegisterScreen(
        flow: StepRegisterViewModel,
        stepOne: StepRegisterOneViewModel,
        stepTwo: StepRegisterTwoViewModel,
        onBack: () -> Unit,
        onContinue: (Any?) -> Unit,
    ) {
        // rememberSaveable keeps the step across configuration changes and saved-state
        // restoration. false means step one is showing.
        val onStepTwo = rememberSaveable { mutableStateOf(false) }
        // The form is forgotten when the flow leaves composition.
        DisposableEffect(flow) {
            // The effect is keyed on flow, so passing a different flow instance also clears the
            // previous instance's state.
            onDispose { flow.clearState() }
        }
        // System back on step two returns to step one and stays in the flow. Only on step one does
        // it call onBack.
        BackHandler { if (onStepTwo.value) onStepTwo.value = false else onBack() }
        // Step two's state is read before the branch because the effect below watches it while
        // either step is showing.
        val two = stepTwo.uiState
        // Keyed on the flag: a change to true restarts the effect and calls onContinue once.
        // Recompositions with the same value do not call it again.
        LaunchedEffect(two.userWasRegistered) {
            if (two.userWasRegistered) onContinue(null)
        }
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(stringResource(R.string.register_step1_title))
            // The branch swaps the whole set of fields, and step one's state is read only while
            // step one is showing.
            if (!onStepTwo.value) {
                val one = stepOne.uiState
                Text(stringResource(R.string.register_step1))
                // Treatment carries a boolean error flag, mapped here to the empty-field message.
                // The other fields carry their own message resource, or null when they are valid.
                RegisterField(R.string.commons_treatment, one.treatment, if (one.treatmentError) R.string.error_validation_emptyField else null, stepOne::onTreatmentChanged)
                RegisterField(R.string.commons_name, one.name, one.errorName, stepOne::onNameChanged)
                RegisterField(R.string.commons_firstSurname, one.firstSurname, one.errorFirstSurname, stepOne::onFirstSurnameChanged)
                RegisterField(R.string.commons_secondSurname, one.secondSurname, one.errorSecondSurname, stepOne::onSecondSurnameChanged)
                RegisterField(R.string.commons_dni, one.dni, one.errorDni, stepOne::onDniChanged)
                // The birth date is split into three boxes that share one row, each weighted
                // equally.
                Text(stringResource(R.string.register_birthday))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The birth date has no handler of its own: it is stored, then the step works
                    // out again whether it may go on.
                    val birth = { day: String, month: String, year: String ->
                        stepOne.updatePersonalState(stepOne.uiState.copy(birthDay = day, birthMonth = month, birthYear = year))
                        stepOne.validateName()
                        stepOne.updateSubmitEnabled()
                    }
                    // Each box replaces only its own part and passes the other two parts as they
                    // stand in the state being shown. For example, typing "12" in the day box
                    // stores day "12" with the current month and year. Only the day box shows an
                    // error message.
                    RegisterField(R.string.commons_day, one.birthDay, one.birthDayError, { birth(it, one.birthMonth, one.birthYear) }, Modifier.weight(1f), KeyboardType.Number)
                    RegisterField(R.string.commons_month, one.birthMonth, null, { birth(one.birthDay, it, one.birthYear) }, Modifier.weight(1f), KeyboardType.Number)
                    RegisterField(R.string.commons_year, one.birthYear, null, { birth(one.birthDay, one.birthMonth, it) }, Modifier.weight(1f), KeyboardType.Number)
                }
                // The email keyboard type only changes the soft keyboard layout; the field's
                // checking is left to the view model handler.
                RegisterField(R.string.commons_email, one.email, one.errorEmail, stepOne::onEmailChanged, keyboardType = KeyboardType.Email)
                RegisterField(R.string.commons_repeatEmail, one.repeatEmail, one.errorRepeatEmail, stepOne::onRepeatEmailChanged, keyboardType = KeyboardType.Email)
                // KeyboardType.Password also switches on masking in RegisterField, so both
                // password fields hide their text.
                RegisterField(R.string.commons_password, one.pass, one.errorPass, stepOne::onPasswordChanged, keyboardType = KeyboardType.Password)
                RegisterField(R.string.commons_repeatPassword, one.confirmPass, one.errorConfirmPass, stepOne::onConfirmPasswordChanged, keyboardType = KeyboardType.Password)
                // disableFinishButton is true when the step may go on (see the view model).
                Button(
                    onClick = {
                        val repository = stepOne.registerRepository
                        repository.inputState = repository.inputState.copy(personalData = stepOne.uiState)
                        onStepTwo.value = true
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = one.disableFinishButton,
                ) {
                    // The click stores step one's state as the repository's personal data before
                    // switching steps. This keeps that data available after step one's fields
                    // leave composition.
                    Text(stringResource(R.string.common_continue))
                }
                // Back here leaves the whole flow, the same as system back on step one.
                TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.commons_back))
                }
            } else {
                Text(stringResource(R.string.register_step2))
                // The picked values stand as (code, name) pairs; typed here, both are the text.
                RegisterField(R.string.register_roadType, two.roadType.first, if (two.roadTypeError) R.string.error_validation_emptyField else null, { stepTwo.onTreatmentChanged(Pair(it, it)) })
                // Address, number, postal code, city and mobile phone each go through their own
                // handler on stepTwo, which sets that field's error message.
                RegisterField(R.string.register_address, two.address, two.errorAddress, stepTwo::onAddressChanged)
                RegisterField(R.string.commons_number, two.number, two.errorNumber, stepTwo::onNumberChanged)
                RegisterField(R.string.register_postalCode, two.postalCode, two.errorPostalCode, stepTwo::onPostalCodeChanged, keyboardType = KeyboardType.Number)
                RegisterField(R.string.register_city, two.city, two.errorCity, stepTwo::onCityChanged)
                // Province, country and fiscal region show the pair's first part and, like road
                // type, store the typed text as both parts.
                RegisterField(R.string.register_province, two.province.first, if (two.provinceError) R.string.error_validation_emptyField else null, { stepTwo.onProvinceChanged(Pair(it, it)) })
                RegisterField(R.string.register_country, two.country.first, if (two.countryError) R.string.error_validation_emptyField else null, { stepTwo.onCountryChanged(Pair(it, it)) })
                RegisterField(R.string.register_fiscalRegion, two.fiscalRegion.first, if (two.fiscalRegionError) R.string.error_validation_emptyField else null, { stepTwo.onFiscalRegionChanged(Pair(it, it)) })
                RegisterField(R.string.register_mobilePhone, two.mobilePhone, two.errorMobilePhone, stepTwo::onMobilePhoneChanged, keyboardType = KeyboardType.Phone)
                // The first two checkboxes go through stepTwo's handlers. The commercial checkbox
                // below is written straight into the state with updateState.
                RegisterCheck(R.string.register_check_consentPersonalDataVerification, two.acceptSendPersonalData, stepTwo::onCheckboxOneChanged)
                RegisterCheck(R.string.register_check_legalConditions, two.acceptLegalConditions, stepTwo::onCheckboxTwoChanged)
                RegisterCheck(R.string.register_check_comercial, two.acceptCommercialContact) {
                    stepTwo.updateState(stepTwo.uiState.copy(acceptCommercialContact = it))
                }
                // A refused or failed submit is told under the form; the flags stay until the next submit.
                when {
                    // The no-connection message takes precedence when several flags are set. Bad
                    // request and generic errors share one message.
                    two.showNoConnectionError -> Text(stringResource(R.string.lostConnection_error_subtitle))
                    two.showBadRequest || two.showGenericError -> Text(stringResource(R.string.commons_error_subtitle))
                }
                // While the request runs, the spinner replaces both the register and back buttons.
                if (two.isBeingSubmitted) {
                    CircularProgressIndicator()
                } else {
                    // The step's view model sends the register request (with its captcha token)
                    // once isBeingSubmitted turns true.
                    Button(
                        onClick = { stepTwo.updateState(stepTwo.uiState.copy(isBeingSubmitted = true, showBadRequest = false, showGenericError = false, showNoConnectionError = false)) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = two.disableFinishButton,
                    ) {
                        // The same state copy that sets isBeingSubmitted also clears all three
                        // error flags, so an old message disappears as soon as a new submit
                        // starts.
                        Text(stringResource(R.string.commons_register))
                    }
                    // Going back keeps step two's entries in stepTwo's state, so they reappear
                    // when the user continues again.
                    TextButton(onClick = { onStepTwo.value = false }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.commons_back))
                    }
                }
            }
        }
    }

    /**
     * Draws one outlined text field with its label. When error is a resource id, that message is
     * shown under the field; null means the field is valid. Masking follows the keyboard type, so
     * only Password fields hide their text.
     */
    @Composable
    private fun RegisterField(
        label: Int,
        value: String,
        error: Int?,
        onChange: (String) -> Unit,
        modifier: Modifier = Modifier.fillMaxWidth(),
        keyboardType: KeyboardType = KeyboardType.Text,
    ) {
        Column(modifier) {
            OutlinedTextField(
                value = value,
                onValueChange = onChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(label)) },
                isError = error != null,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
            )
            // The message is a separate Text below the field, so the column grows by one line
            // while an error is shown.
            error?.let { Text(stringResource(it)) }
        }
    }

    /**
     * A checkbox with its label beside it. Only the box toggles; the label Text has no click
     * action.
     */
    @Composable
    private fun RegisterCheck(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = checked, onCheckedChange = onChange)
            Text(stringResource(label))
        }
    }
}
