/*
 * Outlined Compose form text fields that share one look and differ in who owns the text and the
 * error. ValidatedTextField keeps its own saveable copy of the text, trims it when focus leaves,
 * reports over-long input through a separate callback and shows the caller's errorMessage below.
 * EmptyCheckedTextField shows the caller's value and keeps a local error that is set when the
 * field is left or cleared empty and dropped on the next accepted edit. Both skip the initial
 * focus report, use ErrorMessage as a clearing trailing button and pick border colours through
 * textFieldColors.
 */
package app.home.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import ui.theme.AppColors
import ui.theme.FontStyles
import es.valrelor.juegosonce.mobile.R

@Composable
fun ValidatedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = FontStyles.textStyleN,
    label: String? = null,
    placeholder: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small,
    errorMessage: String?,
    compact: Boolean,
    onFocusChange: (Boolean) -> Unit = {},
    maxLength: Int? = null,
    onMaxLengthExceeded: (String) -> Unit = {},
    trimOnFocusLost: Boolean = true,
    isRequired: Boolean = false
) {
    // True until the first focus event has been handled.
    var isFocusedState by remember { mutableStateOf(true) }
    // Seeded from value on first composition only and kept across recreation, so a different value
    // passed in later does not replace what the field shows.
    var textValue by rememberSaveable { mutableStateOf(value) }
    // No error (null or empty) selects the secondary border colour; any error text selects
    // primary.
    val colors = textFieldColors(errorMessage.isNullOrEmpty())

    Column(modifier = modifier.fillMaxWidth().defaultMinSize(minHeight = DefaultSize)) {
        OutlinedTextField(
            value = textValue,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    if (isFocusedState) {
                        // The initial focus report is consumed here, so trimming and
                        // onFocusChange's caller logic start from the first real focus change.
                        isFocusedState = false
                    } else if (!focusState.isFocused && trimOnFocusLost) {
                        // With trimOnFocusLost, leaving the field turns "  abc " into "abc"; the
                        // caller is notified on every focus loss, even when nothing was trimmed.
                        textValue = textValue.trim()
                        onValueChange(textValue)
                    }
                    onFocusChange(focusState.isFocused)
                },
            onValueChange = { newValue ->
                if (maxLength != null && newValue.length > maxLength) {
                    // With maxLength 5, typing a sixth character sends the 6-character string here
                    // while the field keeps the 5-character text.
                    onMaxLengthExceeded(newValue)
                } else {
                    textValue = newValue
                    onValueChange(newValue)
                }
            },
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle,
            label = {
                val text = label.orEmpty()
                Text(if (isRequired) "$text *" else text)
            },
            trailingIcon = {
                if (textValue.isNotEmpty()) {
                    // Shown only while there is text; the placeholder string is the button's
                    // label, and a click empties both the local copy and the caller's value.
                    ErrorMessage(placeholder) {
                        textValue = ""
                        onValueChange("")
                    }
                }
            },
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = false,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors
        )
        // The caller's errorMessage is shown as given; this field never sets an error itself.
        androidx.compose.animation.AnimatedVisibility(visible = !errorMessage.isNullOrEmpty()) {
            Text(text = errorMessage.orEmpty())
        }
    }
}

@Composable
fun EmptyCheckedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = FontStyles.textStyleN,
    label: String? = null,
    placeholder: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small,
    errorMessage: String?,
    compact: Boolean,
    onFocusChange: (Boolean) -> Unit = {},
    maxLength: Int? = null,
    validateEmpty: Boolean = true,
    isRequired: Boolean = false
) {
    // Keyed on errorMessage, so a new message from the caller resets the local error, while local
    // changes last until that message changes.
    var errorState by rememberSaveable(errorMessage) { mutableStateOf(errorMessage) }
    val colors = textFieldColors(errorState.isNullOrEmpty())
    // True until the first focus event has been handled.
    var isFocusedState by remember { mutableStateOf(true) }
    // Written on each accepted edit, but the field below renders value, so typed text appears only
    // once the caller passes it back.
    var textValue by rememberSaveable { mutableStateOf(value) }

    Column(modifier = modifier.fillMaxWidth().defaultMinSize(minHeight = DefaultSize)) {
        val emptyErrorMsg = stringResource(id = R.string.error_validation_emptyField)
        OutlinedTextField(
            value = value,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    // An empty field that loses focus is flagged with the empty-field error.
                    if (isFocusedState) {
                        isFocusedState = false
                    } else if (!focusState.isFocused && validateEmpty && value.isEmpty()) {
                        // Emptiness is checked on the caller's value, not textValue.
                        errorState = emptyErrorMsg
                    }
                    onFocusChange(focusState.isFocused)
                },
            onValueChange = { newValue ->
                if (maxLength == null || newValue.length <= maxLength) {
                    textValue = newValue
                    // Any accepted edit clears the error, including one that came from the caller.
                    errorState = null
                    onValueChange(newValue)
                }
            },
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle,
            label = {
                val text = label.orEmpty()
                Text(if (isRequired) "$text *" else text)
            },
            trailingIcon = {
                if (trailingIcon != null) {
                    // A caller-supplied trailing icon replaces the clear button entirely.
                    trailingIcon()
                } else if (value.isNotEmpty()) {
                    ErrorMessage(placeholder.orEmpty()) {
                        // Clearing only asks the caller for ""; with validateEmpty the empty-field
                        // error is raised at once rather than on focus loss.
                        onValueChange("")
                        if (validateEmpty) {
                            errorState = emptyErrorMsg
                        }
                    }
                }
            },
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors
        )
        androidx.compose.animation.AnimatedVisibility(visible = !errorState.isNullOrEmpty()) {
            // During the exit animation errorState may already be null, so the caller's message is
            // the fallback text.
            Text(text = errorState ?: errorMessage.orEmpty())
        }
    }
}

@Composable
fun ErrorMessage(errorMsg: String, onClick: () -> Unit) {
    // Renders errorMsg as the content of a clickable icon button that runs onClick.
    IconButton(onClick = { onClick() }) {
        Text(errorMsg)
    }
}

@Composable
fun textFieldColors(enabled: Boolean): TextFieldColors {
    // The focused label colour is the same medium-alpha onSurface in both branches; only the
    // border colour changes.
    val labelColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
    return if (enabled) {
        TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = AppColors.secondary,
            unfocusedBorderColor = AppColors.secondary,
            focusedLabelColor = labelColor
        )
    } else {
        TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = AppColors.primary,
            unfocusedBorderColor = AppColors.primary,
            focusedLabelColor = labelColor
        )
    }
}

/**
 * Minimum height of each field's column, so the layout keeps at least 64 dp whether or not an
 * error line is showing.
 */
val DefaultSize = 64.dp
