/*
 * Draws a full-width row with a checkbox and its label, bound to a state that its caller owns.
 */
package payment

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.AppTypography

/** The "keep this card" check under the card option: [text] beside a box in [color] that writes [state]. */
@Composable
fun TokenizeCardCheckbox(modifier: Modifier, text: String, color: Color, state: MutableState<Boolean>) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Reads and writes the caller's state directly, so the caller sees each toggle and a
        // change made elsewhere redraws the box; the colour applies to the checked box only.
        Checkbox(
            checked = state.value,
            onCheckedChange = { state.value = it },
            colors = CheckboxDefaults.colors(checkedColor = color)
        )
        // The label has no click handler; only the box toggles the state.
        Text(text, style = AppTypography.smallBody)
    }
}
