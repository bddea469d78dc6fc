/*
 * Shows the upcoming draw dates as one list row. It reads nextDates from the optional GameInfo and
 * passes those dates, the position and the callback to DrawDatesSection.DrawDates. LazyListBuilder
 * adds it as the row after the combinations.
 */
package app.combination

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.draws.DrawDatesSection
import app.lottery.model.GameInfo
import kotlinx.collections.immutable.toImmutableList

class ItemContentLambda(
    private val settings: GameInfo?,
    private val position: Int,
    private val callback: (Any?) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        flags: Int
    ) {
        // Nothing changed since the last composition: skip this group
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // When settings is null, an empty immutable list is used, so DrawDates still composes,
            // just with no dates.
            val list = settings?.nextDates ?: emptyList<Nothing>().toImmutableList()
            DrawDatesSection.DrawDates(
                position,
                list,
                callback,
                composer,
                0
            )
        }
    }
}
