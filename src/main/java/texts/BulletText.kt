/*
 * Draws one bulleted line: a bullet and the text side by side in the secondary text colour, with
 * bottom padding separating it from the next item.
 */
package texts

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTypography
import ui.theme.AppColors

/** One entry of a prize list (the Sueldazo awards): a bullet, then [text] beside it. */
@Composable
fun BulletText(text: String) {
    Row(Modifier.padding(bottom = 8.dp)) {
        // The bullet keeps its own width, so wrapped lines of the text stay indented past it.
        Text(text = "\u2022", modifier = Modifier.padding(end = 8.dp), color = AppColors.secondaryText, style = AppTypography.body)
        Text(text = text, color = AppColors.secondaryText, style = AppTypography.body)
    }
}
