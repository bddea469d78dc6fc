/*
 * Lays out a result card's head as one column: a title row with an optional spinner, optional date
 * and subtitle lines, the caller's trailing slot, and then the details. Every part's visibility
 * comes from the parameters on each composition. The function keeps no state, so the expanded and
 * loading flags belong to the caller.
 */
package resultcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util3.reformatCompactDate
import lottery.model.ResultModel
import theme.AppTypography
import ui.theme.AppColors

/**
 * The head of a result card: the game's title, the draw's date when [showDate], the [subtitle]
 * when there is one, then [trailingContent]; expanded, the result's details follow. While
 * [isLoading] a progress indicator stands beside the title. A tap calls [onClick] when given.
 */
@Composable
fun ResultHeader(
    result: ResultModel,
    modifier: Modifier,
    subtitle: String?,
    isExpanded: Boolean,
    showDate: Boolean,
    isLoading: Boolean,
    onClick: (() -> Unit)?,
    trailingContent: @Composable () -> Unit
) {
    val item = result.result
    // Without onClick the column gets no clickable modifier, so it takes no taps and is not
    // announced as a button.
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    // The caller's modifier is outermost. The click area is full width and includes the 12 dp
    // vertical padding, because the padding comes after clickable.
    Column(modifier = modifier.then(clickModifier).fillMaxWidth().padding(vertical = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = item.title(), style = AppTypography.title)
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.padding(start = 8.dp).size(16.dp), strokeWidth = 2.dp)
            }
        }
        // An empty date skips the line even when showDate is true, so reformatCompactDate only
        // ever sees a non-empty text.
        if (showDate && item.date.isNotEmpty()) {
            Text(text = item.date.reformatCompactDate(), color = AppColors.textSecondary, style = AppTypography.caption)
        }
        if (subtitle != null) {
            Text(text = subtitle, style = AppTypography.body)
        }
        trailingContent()
        // The details come after the trailing slot, so the slot stays directly under the header
        // whether or not the card is expanded.
        if (isExpanded) {
            item.renderDetails()
        }
    }
}
