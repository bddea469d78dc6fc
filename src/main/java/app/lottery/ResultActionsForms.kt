/*
 * Adapts two result-list composables to calls that pass the composer and masks explicitly, each
 * forwarding through composeCall. ResultActions resolves the subtitle from the default mask and
 * builds a ResultCard. The card's body calls the raw content lambda with the current composer
 * before the optional label and the spacer. CombinationList draws a full-width clickable column
 * with the title and one InfoDialog per combination.
 */
package app.lottery

import actions.ActionsScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import app.lottery.ui2.ResultCard
import app.lottery.ui3.InfoDialog
import lottery.results.Combination
import lottery.results.ResultItem
import r2.composeCall

/**
 * A result's actions in the composer form the extra draw calls: the result card with the [content]
 * (the winning numbers) and [spacing] below it; a tap dispatches, the action button hands the item
 * to the scope's action. [subtitle] (bit 2 of the default mask) is shown under the numbers when
 * given; the two flags have no look in the card.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ResultActions(
    item: ResultItem,
    modifier: Modifier,
    subtitle: String?,
    showAction: Boolean,
    highlighted: Boolean,
    spacing: Dp,
    compact: Boolean,
    scope: ActionsScope,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
    default: Int
) {
    // When bit 2 is set any passed subtitle is discarded, so no label is drawn even if one was
    // given.
    val label = if (default and 0x4 != 0) null else subtitle
    composeCall(composer) {
        // The card tap goes to scope.onDispatch and the action slot to scope.onAction; modifier is
        // passed on as received.
        ResultCard(item = item, modifier = modifier, onClick = scope.onDispatch, showAction = scope.onAction) {
            (content as (Composer, Int) -> Unit)(currentComposer, 0)
            if (label != null) Text(text = label)
            Spacer(Modifier.height(spacing))
        }
    }
}

/**
 * The extra numbers of a draw under its [title]: one winning number and series a line; a tap on
 * the list calls [onClick].
 */
fun CombinationList(
    numbers: List<Combination>,
    title: String,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composeCall(composer) {
        Column(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title's semantics are cleared, so screen readers skip it.
            Text(text = title, modifier = Modifier.clearAndSetSemantics {})
            numbers.forEach { InfoDialog(it.first, it.second) }
        }
    }
}
