/*
 * Serves two layout callbacks chosen by kind. Kind 0 fills a lazy row with one FeedItemRow-backed
 * item per list entry. Any other kind positions a constrained element against its parent,
 * depending on the display check. payload and state change type with kind, and a mismatch throws
 * ClassCastException at the cast.
 */
package app.ui.compose

import android.util.DisplayMetrics
import app.composition.ComposableLambdaHolder
import app.constraint.AnchorSet
import androidx.constraintlayout.compose.ConstrainScope
import app.coroutines3.AnchorLinkHelperV2
import app.lazylist.LazyListScopeImpl
import app.lazylist.LazyRowScope
import app.lottery.addAnchor
import app.lottery.ui4.CaptchaScreenUi
import kotlin.jvm.internal.Lambda

class LayoutLambdas(
    @JvmField val feedColSpacingPx: Float,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val state: Any?
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            val scope = p1 as LazyRowScope
            val items = payload as List<*>
            val consentAndAction = state as ConsentAndActionLambda
            // items.size sets the item count, so an empty list adds nothing. No key function is
            // given (null).
            val itemRow = FeedItemRow(items, items, feedColSpacingPx, consentAndAction)
            (scope as LazyListScopeImpl).items(
                items.size, null,
                ListIndexAction(items, 0),
                ComposableLambdaHolder(2039820996, itemRow, true)
            )
            Unit
        }
        else -> {
            val constraintGroup = p1 as ConstrainScope
            val anchorSet = state as AnchorSet
            val startAnchor = constraintGroup.start
            val topAnchor = constraintGroup.top
            val displayMetrics = payload as DisplayMetrics
            // feedColSpacingPx is also the second input to the large-display check.
            val isTablet = CaptchaScreenUi.isLargeDisplay(displayMetrics, feedColSpacingPx)
            // Example: when isLargeDisplay returns false, the top sits on the parent's bottom edge
            // and the start on the parent's start. When it returns true, the top sits on the
            // parent's top edge and the start on the parent's end.
            if (!isTablet) {
                topAnchor.addAnchor(anchorSet.parentBottom, 0f, 6)
                AnchorLinkHelperV2.linkAnchor(startAnchor, anchorSet.parentStart, 0f, 6)
            } else {
                topAnchor.addAnchor(anchorSet.parentTop, 0f, 6)
                AnchorLinkHelperV2.linkAnchor(startAnchor, anchorSet.parentEnd, 0f, 6)
            }
            Unit
        }
    }
}
