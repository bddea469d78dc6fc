/*
 * Two function objects for the coming-soon list's result cards: one fills in a card's semantics,
 * the other is a composable body. Both keep their inputs in fields, so an instance captures the
 * values it was built with. A change to any input needs a new instance.
 */
package resultactions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp
import lottery.results.ResultItem
import lottery.results.ResultNextGameModel
import r2.composeCall

/** A clickable result card's semantics: read as the result's title, with the play action under its label. */
class ResultClickSemantics(
    private val kind: Int,
    private val result: ResultItem,
    private val onPlay: () -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = result.title()
        // The action runs onPlay and returns true to report the click as handled.
        receiver.onClick(label = result.actionLabel) {
            onPlay()
            true
        }
    }
}

/**
 * The content of a result's card in the coming-soon list: the result's own card, whose tap goes to play the
 * selected result when the player may play it (a premium player, or a playable game) and otherwise shows the
 * play warning, and under it the coming draw ([detail]).
 */
class ResultCardContent(
    private val hasPremiumPlayer: Boolean,
    private val result: ResultItem,
    private val gameSlug: String?,
    private val detail: ResultNextGameModel,
    private val results: List<*>,
    private val goToPlay: Function1<*, *>,
    private val selectedResult: ResultItem,
    private val onShowPlayWarning: Function1<*, *>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // This is the usual Compose skip check: when the masked bits equal 2, no input changed. A
        // skipping composer can then keep the previous output and leave the group.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composeCall(composer) {
            Column {
                result.renderCard {
                    // When the gate passes, goToPlay gets selectedResult, not the tapped result.
                    // When it fails, the warning gets the tapped result itself.
                    if (hasPremiumPlayer || result.isPlayable()) {
                        (goToPlay as (Any?) -> Any?).invoke(selectedResult)
                    } else {
                        (onShowPlayWarning as (Any?) -> Any?).invoke(result)
                    }
                }
                // The next-draw text sits under the card in the same column, outside the card's
                // tap handler, so tapping it does nothing.
                Text(result.nextDrawLabel(detail), modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            }
        }
    }
}
