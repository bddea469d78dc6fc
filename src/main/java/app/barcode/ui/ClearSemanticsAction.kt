package app.barcode.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

// Semantics block for clearAndSetSemantics that sets no properties.
object ClearSemanticsAction : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * There are deliberately no properties, so the node's subtree is hidden from accessibility.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
