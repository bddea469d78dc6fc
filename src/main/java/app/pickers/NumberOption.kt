/*
 * Draws a tappable number circle for the count pickers and formats counts with Spanish grouping.
 * The circle only reports taps through onSelect, and its caller owns which value is selected.
 * formatNumber builds a new es-ES integer formatter on every call.
 */
package app.pickers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import ui.theme.AppColors
import java.text.NumberFormat
import java.util.Locale

/** One choice of the random sheet's count pickers: [value] in a circle, filled when [isSelected]. */
@Composable
fun NumberOption(value: Int, isSelected: Boolean, onSelect: (Int) -> Unit) {
    // The primary border is drawn in both states, so an unselected white circle keeps its outline;
    // the semantics flag lets screen readers announce the selection.
    Box(
        Modifier
            .size(40.dp)
            .background(if (isSelected) AppColors.primary else Color.White, CircleShape)
            .border(1.dp, AppColors.primary, CircleShape)
            .clickable { onSelect(value) }
            .semantics { selected = isSelected },
        contentAlignment = Alignment.Center
    ) {
        // Text colour is the inverse of the fill: white on primary, or primary on white.
        Text(value.toString(), color = if (isSelected) Color.White else AppColors.primary)
    }
}

/** A count with Spanish grouping: 1234 as "1.234". */
fun formatNumber(value: Int): String = NumberFormat.getIntegerInstance(Locale("es", "ES")).format(value.toLong())
