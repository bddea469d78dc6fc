/*
 * Configures a ConstrainScope from two AnchorSets, choosing one of three layouts by kind when the
 * lambda is invoked. Kind 0 places the item between start's parent bottom and end's parent top,
 * applies a set, then queues a ConstraintTask. Kind 1 offsets the top by 8 and applies end's
 * anchors. Other kinds also span start's parent horizontally.
 */
package app.lottery.ticket

import app.constraint.AnchorSet
import androidx.constraintlayout.compose.ConstrainScope
import app.constraint.ConstraintTask
import app.constraint.DimensionSpec
import app.context.ViewHelper
import app.coroutines3.linkAnchor
import app.lottery.addAnchor
import kotlin.jvm.internal.Lambda

class ConstraintBlock(
    @JvmField val start: AnchorSet,
    @JvmField val end: AnchorSet,
    @JvmField val kind: Int,
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        // Any kind other than 0 or 1, including negative values, takes the else branch.
        when (kind) {
            0 -> {
                with(p1) {
                    top.addAnchor(start.parentBottom)
                    bottom.addAnchor(end.parentTop)
                    applyAnchorSet(anchors)
                    constraints.add(ConstraintTask(this, ViewHelper(DimensionSpec.standard), 1))
                }
            }

            1 -> {
                with(p1) {
                    top.addAnchor(start.parentBottom, dp = 8f)
                    applyAnchorSet(end)
                }
            }

            else -> {
                with(p1) {
                    top.addAnchor(start.parentBottom)
                    bottom.addAnchor(end.parentTop)
                    endEdge.linkAnchor(start.parentEnd)
                    startEdge.linkAnchor(start.parentStart)
                }
            }
        }
    }
}
