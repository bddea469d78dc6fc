/*
 * Shared singleton, so every use passes the same instance where a semantics lambda is required.
 */
package app.coroutines3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Empty semantics block. */
object SemanticsNoOp : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {}
}
