package app.coupon.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Leaves the semantics of the modified element empty.
class ClearSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Used with clearAndSetSemantics, this drops all child semantics and adds nothing in their
     * place.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit

    companion object {
        /**
         * One shared instance, so the same lambda object is passed on every recomposition.
         */
        val instance = ClearSemanticsLambda()
    }
}
