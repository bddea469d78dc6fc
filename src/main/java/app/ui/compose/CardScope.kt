/*
 * Defines the card tap type and a restart lambda that redraws an extra draw's card. The lambda
 * keeps the receiver, both callbacks and the first call's changed flags, then casts them back and
 * calls renderCard again.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import app.callbacks3.ResultActionHandler
import f2.updateChangedFlags
import lottery.results.ExtraResultItem

/** The tap on a result's card (ResultItem.renderCard). */
typealias CardScope = () -> Unit

/**
 * A restart lambda of a composer-form function: kind 24 runs the extra draw's card
 * (ExtraResultItem.renderCard) again with its two callbacks and the changed flags.
 */
class ComposableRestartLambda(
    val changed: Int,
    val kind: Int,
    val receiver: Any?,
    val first: Any?,
    val second: Any?
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        // Any kind other than 24 throws.
        when (kind) {
            // The saved flags are reused with bit 1 set.
            24 -> (receiver as ExtraResultItem).renderCard(
                first as ResultActionHandler, second as CardScope, composer, updateChangedFlags(changed or 1)
            )
            else -> throw IllegalStateException("No restart lambda of kind $kind")
        }
    }
}
