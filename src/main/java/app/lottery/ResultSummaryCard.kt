/*
 * Draws a full-width Material 3 card whose body is a centred column with 16 dp padding, and places
 * the optional header before the caller's content.
 */
package app.lottery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.util3.reformatCompactDate
import lottery.results.ResultItem

/**
 * A result's card in the results feed: with [showHeader], the game's name and the draw date above
 * the [content]; at most [height] tall; a tap calls [onClick].
 */
@Composable
fun ResultSummaryCard(
    item: ResultItem,
    modifier: Modifier,
    showHeader: Boolean,
    height: Dp,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The caller's modifier is chained after the width, the height cap and clickable, so it cannot
    // undo them; for example, a caller's padding lands inside the clickable area.
    Card(modifier = Modifier.fillMaxWidth().heightIn(max = height).clickable(onClick = onClick).then(modifier)) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (showHeader) {
                // Both header texts clear their semantics, so screen readers skip the name and the
                // date.
                Text(text = stringResource(item.getLotteryNameRes()), modifier = Modifier.clearAndSetSemantics {})
                Text(text = item.date.reformatCompactDate(), modifier = Modifier.clearAndSetSemantics {})
            }
            content()
        }
    }
}
