package app.ui.components2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Empty semantics block for `clearAndSetSemantics`. Two instances exist; both do nothing.
 */
class ClearSemanticsLambda private constructor(
    private val variant: Int
) : Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * Ignores the receiver, so clearAndSetSemantics leaves the node with no semantics at all.
     */
    override fun invoke(scope: SemanticsPropertyReceiver) {
        // Sets no semantics properties.
    }

    /**
     * Shared instances avoid allocating a new block per composition; the variant value changes
     * nothing.
     */
    companion object {
        @JvmStatic
        val CLEAR_SEMANTICS_BLOCK: Function1<SemanticsPropertyReceiver, Unit> =
            ClearSemanticsLambda(0)

        @JvmStatic
        val CLEAR_SEMANTICS_NOOP: Function1<SemanticsPropertyReceiver, Unit> =
            ClearSemanticsLambda(1)
    }
}
