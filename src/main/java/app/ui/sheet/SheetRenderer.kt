/*
 * Holds a composable that lays out a prize number in a centred column. The label and the dividers
 * are optional, and the style depends on the arguments.
 */
package app.ui.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width
import ui.theme.FontStyles

object SheetRenderer {
    /**
     * A prize's number: its label ([labelRes]) above it when given, the number in [dateTextStyle]
     * (the prize style when null), broken with hyphens when [hyphenate]; with [showDecorators] the
     * number stands between two short rules. The result's own description speaks it, so it is
     * silent.
     */
    @Composable
    fun ResultNumberText(
        text: String,
        labelRes: Int? = null,
        showDecorators: Boolean,
        hyphenate: Boolean = false,
        dateTextStyle: TextStyle? = null
    ) {
        // The default style is FontStyles.prizeText; hyphenate swaps in a copy with Hyphens.Auto
        // and leaves the given style untouched.
        val style = (dateTextStyle ?: FontStyles.prizeText).let { if (hyphenate) it.copy(hyphens = Hyphens.Auto) else it }
        // From top to bottom the column holds the label, a divider, the number and a divider.
        Column(
            modifier = Modifier.clearAndSetSemantics {},
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label always uses textStyleM, whatever dateTextStyle is.
            if (labelRes != null) Text(text = stringResource(labelRes), style = FontStyles.textStyleM)
            // The dividers only ever appear together, one above and one below the number, each 40
            // dp wide.
            if (showDecorators) HorizontalDivider(modifier = Modifier.width(40.dp))
            Text(text = text, style = style)
            if (showDecorators) HorizontalDivider(modifier = Modifier.width(40.dp))
        }
    }
}
