// Facade for androidx.constraintlayout.compose's VerticalAnchorable.linkTo under the renamer's name AnchorLinker (the
// same call as app.lottery.ConstraintLinks.linkTo).
package anchors

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

object AnchorLinker {
    /** VerticalAnchorable.linkTo(anchor, margin, goneMargin) with its default mask (bit 1 margin, bit 2 gone margin). */
    @JvmStatic
    fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        app.lottery.ConstraintLinks.linkTo(anchorable, anchor, margin, mask)
}
