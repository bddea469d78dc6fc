/*
 * Provides two shared semantics-block instances that differ only in kind; for either kind, invoke
 * sets nothing on the receiver.
 */
package app.purchase.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ClearSemanticsLambda(val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> {
            }
            else -> {
            }
        }

    }

    companion object {
        /**
         * Created once in the companion and reused, with kind 0 and kind 1 respectively.
         */
        public val CLEAR_SEMANTICS : ClearSemanticsLambda = ClearSemanticsLambda(0)
        public val CLEAR_SEMANTICS_DEFAULT : ClearSemanticsLambda = ClearSemanticsLambda(1)
    }
}
