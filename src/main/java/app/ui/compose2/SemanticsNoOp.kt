package app.ui.compose2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics block that sets no properties. */
private object SemanticsNoOp : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Leaves the receiver untouched, so no semantics properties are added.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {}
}
