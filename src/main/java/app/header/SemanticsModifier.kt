/*
 * Packs several small Compose configuration lambdas into one class chosen by an integer kind, so
 * call sites can pass a shared instance from the companion instead of building a new lambda. Most
 * kinds set a semantics traversalIndex and one kind links ConstraintLayout anchors. A receiver of
 * the wrong type for its kind throws ClassCastException at the cast.
 */
package app.header

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex
import androidx.constraintlayout.compose.ConstrainScope

// Kind 1 takes a ConstrainScope; every other kind takes a SemanticsPropertyReceiver.
class SemanticsModifier(private val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> y3.w_2.h(p1 as SemanticsPropertyReceiver)
            // Links the element's top and start to the parent's top and start, which places it at
            // the parent's top-left corner.
            1 -> (p1 as ConstrainScope).let { scope ->
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
            }
            2 -> (p1 as SemanticsPropertyReceiver).traversalIndex = 0.2f
            3 -> (p1 as SemanticsPropertyReceiver).traversalIndex = 0.22f
            4 -> (p1 as SemanticsPropertyReceiver).traversalIndex = 0.26f
            5 -> y3.w_2.h(p1 as SemanticsPropertyReceiver)
            // Negative indices are visited before siblings left at the default 0, so the order is
            // -4.0f, then -3.0f, then 0.
            6 -> (p1 as SemanticsPropertyReceiver).traversalIndex = -3.0f
            7 -> (p1 as SemanticsPropertyReceiver).traversalIndex = -4.0f
            8 -> (p1 as SemanticsPropertyReceiver).traversalIndex = -4.0f
            else -> (p1 as SemanticsPropertyReceiver).run {
                traversalIndex = -1.0f
                y3.w_2.c(this)
            }
        }
    }

    companion object {
        val CLEAR_SEMANTICS = SemanticsModifier(0)
        val CONSTRAIN_ALIGNMENT = SemanticsModifier(1)
        val ALPHA_020 = SemanticsModifier(2)
        val ALPHA_022 = SemanticsModifier(3)
        val ALPHA_026 = SemanticsModifier(4)
        val CLEAR_SEMANTICS_ALT = SemanticsModifier(5)
        val ALPHA_NEG3 = SemanticsModifier(6)
        val OFFSET_NEG4 = SemanticsModifier(7)
        val OFFSET_NEG4_ALT = SemanticsModifier(8)
        val OFFSET_NEG1_CLEAR = SemanticsModifier(9)
    }
}
