/*
 * Adapts [ResultCard] to a call that passes the composer and default mask by hand. It reads the
 * mask to settle visibility and the subtitle, then draws the card through composeCall. Inside, the
 * untyped content is invoked in composer form and the optional subtitle is added under it.
 */
package app.lottery.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import lottery.results.ResultItem
import r2.composeCall

/**
 * The result card ([ResultCard]) in the composer form the extra draw's card calls: [onClick] is the
 * tap, [showAction] takes the item from the action button, [content] draws the numbers. Default-mask
 * bits: 3 no [subtitle] (else shown under the numbers), 5 [visible] (true; a hidden card draws
 * nothing). The current card has no disabled or selected look, so [enabled] and [selected] draw
 * nothing of their own.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ResultCard(
    item: ResultItem,
    modifier: Modifier,
    onClick: () -> Unit,
    subtitle: String?,
    enabled: Boolean,
    visible: Boolean,
    selected: Boolean,
    showAction: (Any?) -> Any?,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
    default: Int
) {
    // Bit 0x20 set means visible was not passed and counts as true, so only a passed false hides
    // the card: default = 0 with visible = false returns before anything is composed.
    if (default and 0x20 == 0 && !visible) return
    // Bit 0x8 set drops the subtitle, so default = 0x8 gives a null label whatever subtitle holds.
    val label = if (default and 0x8 != 0) null else subtitle
    composeCall(composer) {
        ResultCard(item = item, modifier = modifier, onClick = onClick, showAction = showAction) {
            (content as (Composer, Int) -> Unit)(currentComposer, 0)
            if (label != null) Text(text = label)
        }
    }
}
