/*
 * Recomposes one of two composable sections with captured arguments. Mode 0 renders the throttled
 * section with a ConsecutiveGamesState and a MutableState. Any other mode renders purchaseSection
 * with a PurchaseUiState and a one-argument callback.
 */
package app.contacts

import app.checkout.purchase.PurchaseUiState
import app.compose.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.flow.FlowUtils
import functions.ActionCallback
import app.lazy.purchaseSection
import app.sheet.ConsecutiveGamesState

class ComposableUpdater(private val mode: Int, private val before: ActionCallback, private val after: ActionCallback, private val logout: () -> Unit, private val inner: Any, private val ext: Any, private val v1: Int, private val v2: Int) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, intValue: Int) {
        if (mode == 0) {
            // Bit 1 is ORed into v1 before ComposeUtils.updateChangedFlags derives the flags
            // passed on, and the composer's own int argument is not used.
            val changedFlags = ComposeUtils.updateChangedFlags(v1 or 1)
            FlowUtils.throttledSection(before, after, logout, inner as ConsecutiveGamesState, ext as MutableState<Any?>, composer, changedFlags, v2)
            return
        }
        val changedFlags = ComposeUtils.updateChangedFlags(v1 or 1)
        purchaseSection(inner as PurchaseUiState, before, after, logout, ext as Function1<Any?, Unit>, composer, changedFlags, v2)
        return
    }
}
