/*
 * Small composables the bottom sheets share: a drag handle, a ringed selection dot, a filled
 * full-width button and an outlined button that runs a toast host's action. Colors and text come
 * from the caller, with theme defaults, and sizes are fixed in dp so the sheets line up.
 */
package app.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.messages.ToastHostState
import components.BottomSheetHandle
import ui.theme.AppColors

/** The grey drag handle at the top of a bottom sheet (components.BottomSheetHandle). */
@Composable
fun SheetHandle() {
    BottomSheetHandle()
}

/**
 * A round dot of [size] dp in [color], ringed by [borderWidth] dp of [borderColor]; the pickers
 * fill one dot per chosen number.
 */
@Composable
fun SelectionDot(
    size: Int,
    color: Color,
    borderWidth: Float = 1f,
    borderColor: Color = AppColors.dotFilled
) {
    // The fill and the border share the circle shape and the border is drawn over the fill: with
    // size 12 and borderWidth 1 the dot is 12 dp across and its outer 1 dp is the ring.
    Box(
        Modifier
            .size(size.dp)
            .background(color, CircleShape)
            .border(borderWidth.dp, borderColor, CircleShape)
    )
}

/** A full-width button of a bottom sheet: [text] in [textColor] on [backgroundColor]. */
@Composable
fun SheetButton(
    text: String,
    backgroundColor: Color = AppColors.primary,
    textColor: Color = Color.White,
    onClick: () -> Unit
) {
    // Height is set before padding, so the slot is 48 dp and the button inside it is 44 dp after 2
    // dp top and bottom; fillMaxWidth stretches it across the sheet.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(48.dp).padding(vertical = 2.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = textColor)
    ) {
        // textColor goes both to the button's content color and straight to the Text.
        Text(text, color = textColor)
    }
}

/**
 * The button that runs [host]'s action and then tells the user with [message] (the editor's erase
 * button); [label] is what a screen reader reads, [content] its face.
 */
@Composable
fun UndoActionButton(
    label: String,
    message: String,
    host: ToastHostState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Read during composition, because the click lambda cannot read composition locals; the
    // captured context is handed to perform.
    val context = LocalContext.current
    // perform gets the context and the message to show after its action; the action itself belongs
    // to the host.
    OutlinedButton(
        onClick = { host.perform(context, message) },
        modifier = modifier.height(48.dp).semantics { contentDescription = label },
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.primary)
    ) {
        // The caller draws the face, so the label set as contentDescription is what accessibility
        // services announce.
        content()
    }
}
