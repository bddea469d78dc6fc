/*
 * Supplies reusable ConstraintLayout constraint blocks. Each one places an element directly under
 * a reference and ties one horizontal edge to a vertical anchor.
 */
package app.lottery

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class ConstrainLambda(
    val kind: Int,
    val anchorRef: ConstrainedLayoutReference,
    val offset: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Kind 0 ends the element at the anchor, and any other kind starts it there, so one class
        // serves both sides of a guideline.
        when (kind) {
            0 -> {
                constrainScope.top.linkTo(anchorRef.bottom)
                constrainScope.end.linkTo(offset)
            }
            else -> {
                constrainScope.top.linkTo(anchorRef.bottom)
                constrainScope.start.linkTo(offset)
            }
        }
    }
}
