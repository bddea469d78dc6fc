/*
 * Builds the content lambda for a horizontal lazy list of result cards. For a given index, the
 * lambda draws that item's card, padded by spaceRow on both sides. It adds an edge spacer before
 * the first card and another after the last.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import lottery.results.ResultItem
import app.theme.ThemeDimens

fun FeedItemRow(
    items: List<ResultItem>,
    keys: List<ResultItem>,
    spaceRow: Dp,
    DispatchLambda: ConsentAndActionLambda,
): @Composable LazyItemScope.(Int) -> Unit {
    return { idx ->
        val item = items[idx]
        // Leading space before the first card
        if (idx == 0) {
            Spacer(modifier = Modifier.width(ThemeDimens.listEdgeSpacing))
        }
        Box(
            modifier = Modifier.composed { padding(start = spaceRow, end = spaceRow) }
        ) {
            // A card click calls DispatchLambda.onCardClick with the item taken from items at this
            // index.
            item.mapFuseGameTypes(
                cardLambda = { DispatchLambda.onCardClick(item) }
            )
        }
        // Trailing space after the last card
        if (idx == keys.size - 1) {
            // The last index comes from keys, not items: with 5 keys, the trailing spacer follows
            // idx 4.
            Spacer(modifier = Modifier.width(ThemeDimens.listEdgeSpacing))
        }
    }
}
