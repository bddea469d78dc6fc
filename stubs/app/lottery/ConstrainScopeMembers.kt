// Facade for androidx.constraintlayout.compose's ConstrainScope and ConstrainedLayoutReference members and
// VerticalAnchorable.linkTo under the renamer's names, as ResultsLambda (kind 4: an element spanning its parent
// horizontally) calls them: the leading/trailing anchor is the scope's start/end, the edges the parent's. That reading
// follows ResultsLambda's own comment; nothing else names these members (the two holder names, ConstraintLinks and
// anchors.AnchorLinker, could also be the vertical and the horizontal linkTo: nothing in the tree tells them apart).
package app.lottery

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

/** ConstrainScope.start. */
val ConstrainScope.leadingAnchor: VerticalAnchorable
    get() = start

/** ConstrainScope.end. */
val ConstrainScope.trailingAnchor: VerticalAnchorable
    get() = end

/** ConstrainedLayoutReference.start. */
val ConstrainedLayoutReference.leadingEdge: ConstraintLayoutBaseScope.VerticalAnchor
    get() = start

/** ConstrainedLayoutReference.end. */
val ConstrainedLayoutReference.trailingEdge: ConstraintLayoutBaseScope.VerticalAnchor
    get() = end

object ConstraintLinks {
    /** VerticalAnchorable.linkTo(anchor, margin, goneMargin) with its default mask (bit 1 margin, bit 2 gone margin). */
    @JvmStatic
    fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) {
        anchorable.linkTo(anchor, if (mask and 2 != 0) Dp(0f) else Dp(margin), Dp(0f))
    }
}
