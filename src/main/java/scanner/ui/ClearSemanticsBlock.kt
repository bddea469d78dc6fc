package scanner.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Stateless, so a single instance is shared by every caller.
 */
object ClearSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    // Sets no properties, so the cleared semantics stay empty.
    override fun invoke(p0: SemanticsPropertyReceiver) {}
}
