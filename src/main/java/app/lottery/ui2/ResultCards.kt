/*
 * Draws one result as a full-width clickable Card holding a centred, padded column. The caller's
 * content comes first; for an item whose isPlayable() is true, a text button labelled with its
 * actionLabel follows and passes the item to showAction.
 */
package app.lottery.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lottery.results.ResultItem

/**
 * A result in the detail by date: the [content] (the winning numbers), a tap calls [onClick]; a
 * playable game adds its action button, which hands the item to [showAction].
 */
@Composable
fun ResultCard(
    item: ResultItem,
    modifier: Modifier,
    onClick: () -> Any,
    showAction: (Any?) -> Any?,
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier is chained after fillMaxWidth and clickable, so the whole card stays
    // tappable whatever the caller adds.
    Card(modifier = Modifier.fillMaxWidth().clickable { onClick() }.then(modifier)) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
            // A result that is not playable gets no button, so showAction is only reached for
            // playable items.
            if (item.isPlayable()) {
                TextButton(onClick = { showAction(item) }) { Text(text = item.actionLabel) }
            }
        }
    }
}
