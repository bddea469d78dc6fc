/*
 * Applies one of two fixed semantics setups chosen by kind. Kind 0 marks the node as a heading.
 * Any other kind makes it a traversal group with traversalIndex 0. The private constructor limits
 * instances to the two companion values.
 */
package app.barcode.camera

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex

// Shared semantics property lambdas used by the personal area header.
internal class SemanticsConfigurator private constructor(
    private val kind: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> receiver.heading()
            else -> {
                receiver.isTraversalGroup = true
                receiver.traversalIndex = 0f
            }
        }
    }

    companion object {
        /**
         * Applied to the header's welcome text.
         */
        val ClearedSemantics: SemanticsConfigurator = SemanticsConfigurator(0)
        val HiddenSemantics: SemanticsConfigurator = SemanticsConfigurator(1)
    }
}
