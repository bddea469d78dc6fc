/*
 * Wrappers that fix the app's styling over Material components, so screens pass only content and
 * flags. The callers own the state: the field value, the sheet state and the click handlers. The
 * clickable span works on classic TextView text, not Compose text, and finds its link when it is
 * tapped.
 */
package app.home.ui

import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import es.valrelor.juegosonce.mobile.R
import ui.theme.AppColors

/**
 * The app's text field: an outlined field with its label, placeholder, trailing icon and error text
 * under it; without a border the outline is transparent. Focus changes go to [onFocusChange].
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    textStyle: TextStyle?,
    label: String,
    placeholder: String,
    trailingIcon: (@Composable () -> Unit)?,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    interactionSource: MutableInteractionSource,
    leadingIcon: (@Composable () -> Unit)?,
    errorText: String?,
    isError: Boolean,
    onFocusChange: (Boolean) -> Unit,
    shape: Shape?,
    showBorder: Boolean,
    readOnly: Boolean,
) {
    // Focused and unfocused borders share one colour, so the outline does not change on focus.
    // Without a border even the error outline is transparent, and only the error text signals the
    // error.
    val border = if (showBorder) AppColors.text else Color.Transparent
    // The error text sits under the field in a column, outside OutlinedTextField, so the whole
    // block grows taller while the text is shown.
    androidx.compose.foundation.layout.Column {
        // A null textStyle falls back to TextStyle.Default and a null shape to the Material
        // outlined shape. The focus listener is chained after the caller's modifier.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.onFocusChanged { onFocusChange(it.isFocused) },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle ?: TextStyle.Default,
            label = { Text(label) },
            placeholder = { Text(placeholder) },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = shape ?: TextFieldDefaults.OutlinedTextFieldShape,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = border,
                unfocusedBorderColor = border,
                errorBorderColor = if (showBorder) AppColors.error else Color.Transparent,
            ),
        )
        // Shown whenever errorText is non-null, independently of isError, so a caller can show the
        // text without the error state, or the error state without the text.
        if (errorText != null) {
            Text(errorText, color = AppColors.error)
        }
    }
}

/** The exit (close) button of a screen's header, tinted [color] and described by [text]. */
@Composable
fun ExitButton(modifier: Modifier, color: Color, text: String, onClick: () -> Unit) {
    // IconButton wraps the icon in a clickable area with Material's minimum touch size.
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painterResource(R.drawable.ic_cross), contentDescription = text, tint = color)
    }
}

/** The system bars for a light screen: transparent status bar, white navigation bar (SystemUiEffect). */
@Composable
fun SystemBarsEffect(darkIcons: Boolean) {
    // darkIcons is passed straight to SystemUiEffect, which applies the bar colours.
    SystemUiEffect(darkIcons = darkIcons)
}

/** A modal bottom sheet over [content]. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetLayout(
    sheetContent: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
    sheetState: ModalBottomSheetState,
    sheetShape: Shape,
    content: @Composable () -> Unit,
) {
    // Everything is passed through; the caller's sheetState alone decides whether the sheet is
    // shown.
    ModalBottomSheetLayout(sheetContent = sheetContent, sheetState = sheetState, sheetShape = sheetShape, content = content)
}

/**
 * A clickable span over a link: a tap gives [onClick] the URL of the link under the span; the text is
 * underlined.
 */
fun ClickableUnderlineSpan(onClick: (String) -> Unit): ClickableSpan = object : ClickableSpan() {
    override fun onClick(widget: View) {
        // The cast throws ClassCastException if the span is attached to a view that is not a
        // TextView; text that is not Spanned returns without calling onClick.
        val text = (widget as TextView).text as? Spanned ?: return
        val start = text.getSpanStart(this)
        val end = text.getSpanEnd(this)
        // Only the first URLSpan found in this span's range is used; with none, the tap does
        // nothing.
        text.getSpans(start, end, URLSpan::class.java).firstOrNull()?.let { onClick(it.url) }
    }

    // Only the underline is set. ClickableSpan's default would also apply the link colour, so the
    // text keeps the paint's own colour.
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
