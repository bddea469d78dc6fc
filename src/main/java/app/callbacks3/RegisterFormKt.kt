/*
 * Builds the first registration step in Compose: personal data, birth date, treatment, email and
 * password fields that read one RegisterPersonalUiState and report every edit through callbacks.
 * RegisterStepOneScreen takes the uiState and handlers from StepRegisterOneViewModel and passes
 * them to RegisterStepOneContent, which holds no form data of its own. Whether a screen reader is
 * on decides the keyboard action and how two inputs look: three date pickers or one typed date
 * field, and a treatment picker or two radio rows. PasswordField and PasswordRequirements share a
 * saveable MutableState and a BringIntoViewRequester, so the requirement list shows, and is
 * scrolled to, only while the password field has focus. When the app config closes registration, a
 * notice appears and the pickers and continue button are disabled.
 */
package app.callbacks3

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.register.RegisterPersonalUiState
import app.register.treatment.Treatments
import buttons.PrimaryButton
import app.ui.components.InfoSection
import app.ui.components.PasswordTextField
import app.ui.components.ResponsibleGamingIcon
import app.ui.components.ValidatedTextField
import app.ui.layout.VerticalSpacer
import app.ui.model.InfoMessage
import app.ui.password.TickOrCrossRow
import app.ui.scroll.focusScrollModifier
import app.ui.scroll.scrollToFieldOnFocus
import ui.theme.AppColors
import theme.AppTypography
import ui.theme.Dimens
import app.ui.toolbar.ToolbarScaffoldState
import app.util.announceForAccessibility
import app.util.announcePasswordRequirements
import app.util3.rememberScreenReaderState
import app.util.showBirthDatePicker
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterOneViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@JvmField
val passwordRequirements: LinkedHashMap<PasswordRequirementType, Boolean> = linkedMapOf(
    PasswordRequirementType.NUMCHARS to false,
    PasswordRequirementType.TYPECHARS to false,
    PasswordRequirementType.UPPERCASE to false,
    PasswordRequirementType.LOWERCASE to false,
    PasswordRequirementType.DIGITS to false,
    PasswordRequirementType.SYMBOLS to false,
)

@JvmField
var validationEnabled: Boolean = true

/**
 * Wraps a click lambda in a TintLambdaHolder, which the treatment field below passes as its
 * interaction source.
 */
fun createInputHandler(onClick: () -> Unit): TintLambdaHolder {
    return TintLambdaHolder(onClick)
}

/**
 * Read-only outlined field for one part of the birth date. Typing is ignored (onValueChange is
 * empty), so the shown value changes only when the date picker calls onValueSelected and the
 * caller updates state. A non-null error paints the border in the validation error color whether
 * or not the field is focused.
 */
@Composable
fun RegisterTextField(
    value: String,
    labelRes: Int,
    error: Int?,
    enabled: Boolean,
    onValueSelected: (String) -> Unit,
) {
    val context = LocalContext.current
    // The holder is built around a lambda that opens the birth date picker and is handed to the
    // field as its interaction source; the picker then reports the chosen date through
    // onValueSelected.
    val interactionSource = TintLambdaHolder { showBirthDatePicker(context, onValueSelected) }
    val colors = if (error == null) {
        TextFieldDefaults.outlinedTextFieldColors()
    } else {
        TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = AppColors.validationError,
            unfocusedBorderColor = AppColors.validationError,
        )
    }
    // Lets the picker be opened from a hardware keyboard as well
    val keyModifier = Modifier.onKeyEvent { event ->
        if (event.type == KeyEventType.KeyUp && event.key == Key.Enter) {
            // Only Enter on key-up opens the picker, so one key press opens it once rather than on
            // both key down and key up; returning true consumes the event, while every other key
            // returns false and passes on to the field.
            showBirthDatePicker(context, onValueSelected)
            true
        } else {
            false
        }
    }
    // enabled is false while registration is closed, so the field then cannot be interacted with.
    OutlinedTextField(
        value = value,
        onValueChange = {},
        modifier = keyModifier,
        enabled = enabled,
        readOnly = true,
        label = { Text(text = stringResource(labelRes)) },
        interactionSource = interactionSource,
        colors = colors,
    )
}

/**
 * Decorative dropdown arrow: contentDescription is null, so screen readers skip it. The padding is
 * added after the caller's modifier, so callers can position the icon but not override this
 * offset.
 */
@Composable
fun DropdownIcon(modifier: Modifier) {
    Icon(
        painter = painterResource(R.drawable.ic_dropdown),
        contentDescription = null,
        modifier = modifier.padding(top = 8.dp, end = 10.dp),
    )
}

/**
 * Error line for a missing required value. The text is read from resources on each composition,
 * and the live region makes a screen reader announce it politely when it appears, for example when
 * an AnimatedVisibility wrapper shows it.
 */
@Composable
fun EmptyFieldError(color: Color = AppColors.validationError) {
    val text = stringResource(R.string.error_validation_emptyField)
    val style = AppTypography.errorLabel
    val paddingModifier = Modifier.padding(top = 4.dp)
    // The semantics block is remembered with the text as key, so the same lambda is reused until
    // the text changes, such as after a locale switch.
    val properties: SemanticsPropertyReceiver.() -> Unit = remember(text) {
        {
            contentDescription = text
            liveRegion = LiveRegionMode.Polite
        }
    }
    Text(
        text = text,
        modifier = paddingModifier.semantics(properties = properties),
        color = color,
        style = style,
    )
}

/**
 * Entry point for the step: it reads uiState from the view model and wires the model's handlers
 * into RegisterStepOneContent. showEmptyFieldError is passed on as showPassRequirements, which
 * decides whether the continue button is drawn at all.
 */
@Composable
fun RegisterStepOneScreen(
    model: StepRegisterOneViewModel = hiltViewModel(),
    treatment: String,
    onTreatmentClick: () -> Unit,
    onBack: () -> Unit,
    showEmptyFieldError: Boolean,
    emptyFieldError: () -> Unit,
    lazyListState: LazyListState,
    toolbarScaffoldState: ToolbarScaffoldState,
) {
    val focusRequester = remember { FocusRequester() }
    // Despite its name, this is the current screen reader flag, read once per composition; it only
    // gates the announcement effect below.
    val showEmptyFieldErrorState = rememberScreenReaderState(LocalContext.current).value
    val uiState = model.uiState
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Runs on entry and again whenever the treatment argument changes, pushing it into the model
    // so the state follows the treatment chosen outside this screen.
    LaunchedEffect(treatment) {
        model.onTreatmentChange(treatment)
    }
    // Keyed on Unit, so it runs once per entry into composition: focus goes to the step title,
    // which is the target of this requester and is made focusable for that purpose.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // With a screen reader on, changes of the password requirements are announced
    if (showEmptyFieldErrorState) {
        // Keyed on all seven requirement flags, so it runs when the block first enters composition
        // and again each time any flag flips; if the screen reader is turned off, the block leaves
        // composition and its effect is cancelled.
        LaunchedEffect(
            uiState.numCharsOk,
            uiState.typeCharsOk,
            uiState.passHasUppercase,
            uiState.passHasLowercase,
            uiState.passHasDigits,
            uiState.passHasSymbols,
            uiState.noPrivateDataOk,
        ) {
            announcePasswordRequirements(context, uiState, scope)
        }
    }

    // The continue action wraps onBack so the model can call it once it decides to leave the step;
    // the other handlers are passed as method references.
    RegisterStepOneContent(
        state = model.uiState,
        onTreatmentClick = onTreatmentClick,
        onNameChange = model::onNameChange,
        onFirstSurnameChange = model::onFirstSurnameChange,
        onSecondSurnameChange = model::onSecondSurnameChange,
        onDniChange = model::onDniChange,
        onBirthDateChange = model::onBirthDateChange,
        onEmailChange = model::onEmailChange,
        onRepeatEmailChange = model::onRepeatEmailChange,
        onPassChange = model::onPassChange,
        onConfirmPassChange = model::onConfirmPassChange,
        onPassLostFocus = model::onPassLostFocus,
        onContinue = { model.onContinue(onBack) },
        showPassRequirements = showEmptyFieldError,
        onTreatmentChange = model::onTreatmentChange,
        onShowRequirements = model::showRequirementStepOne,
        onPassFocus = model::fieldPassCanShowErrorTrue,
        initialFocusRequester = focusRequester,
        lazyListState = lazyListState,
        toolbarScaffoldState = toolbarScaffoldState,
    )
}

/**
 * Stateless body of the step: it draws every field from state and sends each edit back through its
 * callback. Alongside that state it keeps only UI-local values: the screen reader flag, the
 * saveable requirements visibility and one BringIntoViewRequester shared by PasswordField and
 * PasswordRequirements.
 */
@Composable
fun RegisterStepOneContent(
    state: RegisterPersonalUiState,
    onTreatmentClick: () -> Unit,
    onNameChange: (String) -> Unit,
    onFirstSurnameChange: (String) -> Unit,
    onSecondSurnameChange: (String) -> Unit,
    onDniChange: (String) -> Unit,
    onBirthDateChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onRepeatEmailChange: (String) -> Unit,
    onPassChange: (String) -> Unit,
    onConfirmPassChange: (String) -> Unit,
    onPassLostFocus: () -> Unit,
    onContinue: () -> Unit,
    showPassRequirements: Boolean,
    onTreatmentChange: (String) -> Unit,
    onShowRequirements: () -> Unit,
    onPassFocus: () -> Unit,
    initialFocusRequester: FocusRequester,
    lazyListState: LazyListState,
    toolbarScaffoldState: ToolbarScaffoldState,
) {
    // Length cap shared by the name and both surname fields; the DNI field uses its own cap of 9.
    val maxLength = 30
    val birthDay = state.birthDay
    val maintenanceMessage = state.registerIsClosedByAppConfig
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val screenReaderState = rememberScreenReaderState(context)
    val scope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // rememberSaveable keeps whether the requirement list is shown across configuration changes;
    // PasswordField writes it on focus changes and PasswordRequirements reads it.
    val showRequirements = rememberSaveable { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Next walks through the fields with the keyboard; with a screen reader on, Done is used
    // instead, and onImeAction below then hides the keyboard and clears focus rather than jumping
    // to the next field.
    val imeAction = if (!isStateTrue(screenReaderState)) ImeAction.Next else ImeAction.Done
    // Moves on to the next field, or closes the keyboard when a screen reader is on
    val onImeAction: () -> Unit = {
        if (isStateTrue(screenReaderState)) {
            keyboardController?.hide()
            focusManager.clearFocus()
        } else {
            focusManager.moveFocus(FocusDirection.Down)
        }
    }
    // Swallows interaction while registration is closed
    val blockingModifier = if (maintenanceMessage) {
        // clickable with enabled false and an empty handler adds a click target that does nothing,
        // and focusable(false) keeps the column itself out of focus.
        Modifier.focusable(enabled = false).clickable(enabled = false) {}
    } else {
        Modifier
    }
    Column(
        modifier = Modifier.background(Color.White).fillMaxSize().padding(15.dp).then(blockingModifier),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The notice is shown only while state.registerIsClosedByAppConfig is true, the same flag
        // that drives the blocking modifier and disables the pickers and button.
        if (maintenanceMessage) {
            InfoSection(
                modifier = Modifier.padding(top = 6.dp),
                message = InfoMessage(stringResource(R.string.maintenance_message)),
            )
        }
        VerticalSpacer(12.dp)
        // The step title is a heading for screen readers and holds the initial focus requester,
        // which is why it is made focusable even though it is only text.
        Text(
            text = stringResource(R.string.register_step1),
            modifier = Modifier.semantics { heading() }.focusRequester(initialFocusRequester).focusable(),
            style = AppTypography.stepTitle,
        )
        Text(
            text = stringResource(R.string.register_personalData),
            modifier = Modifier.padding(vertical = 12.dp),
            color = AppColors.sectionTitle,
            letterSpacing = 0.1.sp,
            style = AppTypography.sectionHeader,
        )
        // Merging descendants makes the icon and its text one accessibility node; the text clears
        // its own semantics, so it adds nothing to the merged node.
        Row(
            modifier = Modifier.padding(vertical = 5.dp).semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ResponsibleGamingIcon(size = 30)
            Text(
                text = stringResource(R.string.accessibility_contentDesc_playResponsibly),
                modifier = Modifier.padding(start = 8.dp).clearAndSetSemantics {},
                style = AppTypography.small,
            )
        }

        val nameError = state.nameError
        // Each keyboard action lambda is remembered with onImeAction as key. Because onImeAction
        // is itself a new lambda on each composition of this function, the remembered one is
        // rebuilt whenever the content recomposes.
        val nameKeyboardActions: KeyboardActionScope.() -> Unit = remember(onImeAction) { { onImeAction() } }
        ValidatedTextField(
            value = state.name,
            onValueChange = onNameChange,
            modifier = Modifier.padding(top = 5.dp).scrollToFieldOnFocus(lazyListState, scope, toolbarScaffoldState),
            label = stringResource(R.string.commons_name),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = imeAction),
            keyboardActions = KeyboardActions(onAny = nameKeyboardActions),
            errorText = nameError?.let { stringResource(it) },
            isError = nameError != null,
            maxLength = maxLength,
            singleLine = true,
            trimSpaces = true,
        )

        val firstSurnameError = state.firstSurnameError
        val firstSurnameKeyboardActions: KeyboardActionScope.() -> Unit = remember(onImeAction) { { onImeAction() } }
        ValidatedTextField(
            value = state.firstSurname,
            onValueChange = onFirstSurnameChange,
            label = stringResource(R.string.commons_firstSurname),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = imeAction),
            keyboardActions = KeyboardActions(onAny = firstSurnameKeyboardActions),
            errorText = firstSurnameError?.let { stringResource(it) },
            isError = firstSurnameError != null,
            maxLength = maxLength,
            singleLine = true,
            trimSpaces = true,
        )

        val secondSurnameError = state.secondSurnameError
        val secondSurnameKeyboardActions: KeyboardActionScope.() -> Unit = remember(onImeAction) { { onImeAction() } }
        ValidatedTextField(
            value = state.secondSurname,
            onValueChange = onSecondSurnameChange,
            label = stringResource(R.string.commons_secondSurname),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = imeAction),
            keyboardActions = KeyboardActions(onAny = secondSurnameKeyboardActions),
            errorText = secondSurnameError?.let { stringResource(it) },
            isError = secondSurnameError != null,
            maxLength = maxLength,
            singleLine = true,
            trimSpaces = true,
        )

        // The DNI field is capped at 9 characters and trims spaces like the name fields.
        val dniError = state.dniError
        ValidatedTextField(
            value = state.dni,
            onValueChange = onDniChange,
            modifier = focusScrollModifier(lazyListState, scope),
            label = stringResource(R.string.commons_dni),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = imeAction),
            keyboardActions = KeyboardActions(onAny = { onImeAction() }),
            errorText = dniError?.let { stringResource(it) },
            isError = dniError != null,
            maxLength = 9,
            singleLine = true,
            trimSpaces = true,
        )

        // Without a screen reader, the birth date is picked through three read-only fields (day,
        // month, year) that share one error and one picker callback.
        if (!isStateTrue(screenReaderState)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Each pair is a current value and its label resource; the loop below gives each
                // pair an equal-weight Box, so the three fields split the row width evenly.
                val dateFields = arrayOf(
                    birthDay to R.string.commons_day,
                    state.birthMonth to R.string.commons_month,
                    state.birthYear to R.string.commons_year,
                )
                for ((fieldValue, labelRes) in dateFields) {
                    Box(modifier = Modifier.weight(1f)) {
                        // Every part opens the same picker and hands the chosen date to
                        // onBirthDateChange, so picking from the day field also updates the month
                        // and year fields. Focus is cleared afterwards so no field stays
                        // highlighted once the picker closes.
                        RegisterTextField(fieldValue, labelRes, state.birthDateError, !maintenanceMessage) { date ->
                            onBirthDateChange(date)
                            focusManager.clearFocus()
                        }
                        DropdownIcon(Modifier.align(Alignment.CenterEnd))
                    }
                }
            }
            // The empty-field message is tied to birthDateError only; which error resource is set
            // is not shown here, only whether one is set.
            AnimatedVisibility(visible = state.birthDateError != null) {
                EmptyFieldError()
            }
        } else {
            // A screen reader gets a single date field instead of the three pickers
            val birthDate = if (birthDay.length > 0) {
                birthDay + "/" + state.birthMonth + "/" + state.birthYear
            } else {
                ""
            }
            // Local error text for the typed date, remembered only for as long as this branch
            // stays in composition; it is passed to the field as errorText.
            val birthDateError = remember { mutableStateOf<String?>(null) }
            val birthDateKeyboardActions: KeyboardActionScope.() -> Unit = remember(onImeAction) { { onImeAction() } }
            // Each input first clears the local error and then forwards the raw text to
            // onBirthDateChange; the shown value comes back from state through birthDate above.
            val onBirthDateInput: (String) -> Unit = remember(onBirthDateChange) {
                { date ->
                    birthDateError.value = null
                    onBirthDateChange(date)
                }
            }
            // singleLine and trimSpaces are false here, unlike the other text fields, and the
            // numeric keyboard is requested for digits and separators.
            ValidatedTextField(
                value = birthDate,
                onValueChange = onBirthDateInput,
                modifier = focusScrollModifier(lazyListState, scope).semantics(mergeDescendants = true) {},
                label = stringResource(R.string.register_birthday),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = imeAction),
                keyboardActions = KeyboardActions(onAny = birthDateKeyboardActions),
                errorText = birthDateError.value,
                isError = birthDateError.value != null,
                onFocusChanged = {},
                singleLine = false,
                trimSpaces = false,
            )
        }

        if (!isStateTrue(screenReaderState)) {
            // A tap clears focus first, so any open keyboard is dismissed before onTreatmentClick
            // runs.
            val interactionSource = createInputHandler {
                focusManager.clearFocus()
                onTreatmentClick()
            }
            // This field uses AppColors.error for its border, while the date parts use
            // AppColors.validationError.
            val colors = if (state.treatmentError) {
                TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = AppColors.error,
                    unfocusedBorderColor = AppColors.error,
                )
            } else {
                TextFieldDefaults.outlinedTextFieldColors()
            }
            OutlinedTextField(
                value = state.treatment,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                enabled = !maintenanceMessage,
                readOnly = true,
                label = { Text(text = "Tratamiento") },
                trailingIcon = { DropdownIcon(Modifier) },
                interactionSource = interactionSource,
                colors = colors,
            )
            AnimatedVisibility(visible = state.treatmentError) {
                EmptyFieldError()
            }
        } else {
            // A screen reader gets radio buttons instead of the treatment picker
            val treatments = Treatments.options
            val mr = treatments[0]
            val mrs = treatments[1]
            var treatment = state.treatment
            // An empty treatment is replaced by the first option and reported through
            // onTreatmentChange during composition, so the state never keeps an empty treatment
            // while this branch is shown.
            if (treatment.length == 0) {
                onTreatmentChange(mr)
                treatment = mr
            }
            // The two selection flags are remembered without keys, so they keep their first value;
            // after that, only the toggle handlers below change them, always to opposite values.
            val mrSelected = remember { mutableStateOf(treatment == mr) }
            val mrsSelected = remember { mutableStateOf(treatment == mrs) }
            Column(
                modifier = focusScrollModifier(lazyListState, scope)
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp, vertical = Dimens.small),
            ) {
                Text(
                    text = "Tratamiento",
                    modifier = Modifier.semantics { heading() },
                    style = AppTypography.regular,
                )
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = Dimens.small),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Toggling the first row on selects mr and off selects mrs; the two flags are
                    // set to opposite values so exactly one row shows as selected.
                    val onMrToggle: (Boolean) -> Unit = remember(onTreatmentChange, mr, mrs) {
                        { checked ->
                            onTreatmentChange(if (checked) mr else mrs)
                            mrSelected.value = checked
                            mrsSelected.value = !checked
                        }
                    }
                    Row(
                        modifier = Modifier
                            .toggleable(value = mrSelected.value, role = Role.Checkbox, onValueChange = onMrToggle)
                            .semantics { selected = mrSelected.value },
                        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = mrSelected.value, onClick = null)
                        Text(
                            text = "Señor",
                            modifier = Modifier.clearAndSetSemantics {},
                            style = AppTypography.regular,
                        )
                    }
                    // Mirror of the first handler: toggling this row on selects mrs and off falls
                    // back to mr, again keeping the two flags opposite.
                    val onMrsToggle: (Boolean) -> Unit = remember(mrs, onTreatmentChange, mr) {
                        { checked ->
                            onTreatmentChange(if (checked) mrs else mr)
                            mrsSelected.value = checked
                            mrSelected.value = !checked
                        }
                    }
                    Row(
                        modifier = Modifier
                            .toggleable(value = mrsSelected.value, role = Role.Checkbox, onValueChange = onMrsToggle)
                            .semantics { selected = mrsSelected.value },
                        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = mrsSelected.value, onClick = null)
                        Text(
                            text = "Señora",
                            modifier = Modifier.clearAndSetSemantics {},
                            style = AppTypography.regular,
                        )
                    }
                }
            }
        }

        val emailError = state.emailError
        val emailKeyboardActions: KeyboardActionScope.() -> Unit = remember(onImeAction) { { onImeAction() } }
        // Email and repeat email use the email keyboard and trim spaces but set no length cap;
        // only the first of the two scrolls on focus.
        ValidatedTextField(
            value = state.email,
            onValueChange = onEmailChange,
            modifier = focusScrollModifier(lazyListState, scope),
            label = stringResource(R.string.commons_email),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = imeAction),
            keyboardActions = KeyboardActions(onAny = emailKeyboardActions),
            errorText = emailError?.let { stringResource(it) },
            isError = emailError != null,
            singleLine = true,
            trimSpaces = true,
        )

        val repeatEmailError = state.repeatEmailError
        val repeatEmailKeyboardActions: KeyboardActionScope.() -> Unit = remember(onImeAction) { { onImeAction() } }
        ValidatedTextField(
            value = state.repeatEmail,
            onValueChange = onRepeatEmailChange,
            label = stringResource(R.string.commons_repeatEmail),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = imeAction),
            keyboardActions = KeyboardActions(onAny = repeatEmailKeyboardActions),
            errorText = repeatEmailError?.let { stringResource(it) },
            isError = repeatEmailError != null,
            singleLine = true,
            trimSpaces = true,
        )

        // Arguments are positional, so their order must match PasswordField's parameter list;
        // showRequirements and bringIntoViewRequester passed here are the same objects
        // PasswordRequirements receives below.
        PasswordField(
            state,
            lazyListState,
            scope,
            onPassChange,
            onImeAction,
            imeAction,
            onPassLostFocus,
            showRequirements,
            bringIntoViewRequester,
            context,
            screenReaderState,
        )
        // Placed right under the password field, so the list opens in place between it and the
        // repeat field while the password field has focus.
        PasswordRequirements(showRequirements, state, bringIntoViewRequester)
        // As the last field, its keyboard action always hides the keyboard and clears focus,
        // whether or not a screen reader is on.
        PasswordTextField(
            modifier = focusScrollModifier(lazyListState, scope),
            labelRes = R.string.commons_repeatPassword,
            value = state.confirmPass,
            errorRes = state.confirmPassError,
            onValueChange = onConfirmPassChange,
            onImeAction = {
                keyboardController?.hide()
                focusManager.clearFocus()
            },
            imeAction = imeAction,
            label = stringResource(R.string.commons_repeatPassword),
            isRepeatField = true,
        )
        // The continue button exists only when the caller passes showPassRequirements as true.
        if (showPassRequirements) {
            // Keyed on state only so the role block is rebuilt whenever the form state changes; it
            // marks the button with the Button role.
            val continueSemantics: SemanticsPropertyReceiver.() -> Unit = remember(state) { { role = Role.Button } }
            // The order matters: the password error is allowed to show and the requirements flag
            // is set before onContinue runs, so validation at continue already sees both.
            val onContinueClick = remember(onPassFocus, state, onContinue, onShowRequirements) {
                {
                    onPassFocus()
                    onShowRequirements()
                    onContinue()
                }
            }
            PrimaryButton(
                text = stringResource(R.string.common_continue),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp).semantics(properties = continueSemantics),
                enabled = !maintenanceMessage,
                onClick = onContinueClick,
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Reads the current value of a Boolean state; used for the screen reader flag so each read happens
 * during composition or inside a callback.
 */
fun isStateTrue(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Password input that shows its error only once state.fieldPassCanShowError is set, and on focus
 * changes drives the requirement list, scrolling and screen reader announcement.
 */
@Composable
fun PasswordField(
    state: RegisterPersonalUiState,
    lazyListState: LazyListState,
    scope: CoroutineScope,
    onPassChange: (String) -> Unit,
    onImeAction: () -> Unit,
    imeAction: ImeAction,
    onPassLostFocus: () -> Unit,
    showRequirements: MutableState<Boolean>,
    bringIntoViewRequester: BringIntoViewRequester,
    context: Context,
    screenReaderState: MutableState<Boolean>,
) {
    // Read out to screen reader users when the field gets focus
    val requirementsLabel = stringResource(R.string.recoverPassword_passRequirements) +
        " " +
        stringResource(R.string.recoverPassword_passRequirement_numCharacters) +
        " " +
        stringResource(R.string.recoverPassword_passRequirement_noPersonalData) +
        " " +
        stringResource(R.string.recoverPassword_passRequirement_containAtLeast) +
        " " +
        stringResource(R.string.recoverPassword_passRequirement_uppercase) +
        " " +
        stringResource(R.string.recoverPassword_passRequirement_lowercase) +
        " " +
        stringResource(R.string.recoverPassword_passRequirement_numbers) +
        " " +
        stringResource(R.string.recoverPassword_passRequirement_simbols) +
        " "
    // The error is hidden until the model allows it; for example, with errorPass set but
    // fieldPassCanShowError false, no error shows until the continue click sets the flag through
    // onPassFocus.
    val trailingError: Int? = if (state.fieldPassCanShowError) state.errorPass else null
    val label = stringResource(R.string.commons_password)
    val modifier = focusScrollModifier(lazyListState, scope)
    // Remembered with onPassChange as key, so the field receives the same callback instance until
    // the handler changes.
    val onValueChange: (String) -> Unit = remember(onPassChange) { { value -> onPassChange(value) } }
    val onDone: () -> Unit = remember(onImeAction) { { onImeAction() } }
    PasswordTextField(
        modifier = modifier,
        labelRes = R.string.commons_password,
        value = state.pass,
        errorRes = trailingError,
        onValueChange = onValueChange,
        onImeAction = onDone,
        onFocusChanged = { focused: Boolean ->
            showRequirements.value = focused
            if (focused) {
                // The requester is attached to the last requirement row, so scrolling it into view
                // brings the whole list below the field on screen. It runs in a coroutine because
                // bringIntoView suspends.
                scope.launch { bringIntoViewRequester.bringIntoView() }
                if (isStateTrue(screenReaderState)) {
                    // Announced only when focus is gained with a screen reader on, because the
                    // visual list alone is not read out as it appears.
                    announceForAccessibility(context, requirementsLabel)
                }
            } else {
                // Losing focus hides the list (showRequirements follows focused) and tells the
                // model, which can then react to the field being left.
                onPassLostFocus()
            }
        },
        imeAction = imeAction,
        label = label,
        isRepeatField = false,
    )
}

/**
 * Shows each password rule with a tick or cross from the state flags, only while showRequirements
 * is true; the merged semantics make screen readers treat the whole block as one node.
 */
@Composable
fun PasswordRequirements(
    showRequirements: MutableState<Boolean>,
    state: RegisterPersonalUiState,
    bringIntoViewRequester: BringIntoViewRequester,
) {
    if (showRequirements.value) {
        Column(modifier = Modifier.semantics(mergeDescendants = true) {}) {
            Text(
                text = stringResource(R.string.recoverPassword_passRequirements),
                modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                color = AppColors.error,
                style = AppTypography.requirementsTitle,
            )
            // The first three rules are top level and the last four are indented under the
            // "contain at least" heading, which matches typeCharsOk against the four character
            // classes.
            TickOrCrossRow(
                label = R.string.recoverPassword_passRequirement_numCharacters,
                condition = state.numCharsOk,
                indented = false,
            )
            TickOrCrossRow(
                label = R.string.recoverPassword_passRequirement_noPersonalData,
                condition = state.noPrivateDataOk,
                indented = false,
            )
            TickOrCrossRow(
                label = R.string.recoverPassword_passRequirement_containAtLeast,
                condition = state.typeCharsOk,
                indented = false,
            )
            Spacer(modifier = Modifier.size(6.dp))
            TickOrCrossRow(
                label = R.string.recoverPassword_passRequirement_uppercase,
                condition = state.passHasUppercase,
                indented = true,
            )
            TickOrCrossRow(
                label = R.string.recoverPassword_passRequirement_lowercase,
                condition = state.passHasLowercase,
                indented = true,
            )
            TickOrCrossRow(
                label = R.string.recoverPassword_passRequirement_numbers,
                condition = state.passHasDigits,
                indented = true,
            )
            // This last row carries the bring-into-view requester, so focusing the password field
            // scrolls until the bottom of the list is visible.
            TickOrCrossRow(
                label = R.string.recoverPassword_passRequirement_simbols,
                condition = state.passHasSymbols,
                modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester),
                indented = true,
            )
        }
    }
}
