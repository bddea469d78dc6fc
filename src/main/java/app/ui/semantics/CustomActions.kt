/*
 * Turns label and callback pairs into Compose accessibility custom actions on a semantics node.
 */
package app.ui.semantics

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions

/**
 * Sets the node's accessibility actions, in the order given: each pair is a label and the action it
 * runs; an action counts as handled.
 */
fun setCustomActions(receiver: SemanticsPropertyReceiver, entries: List<Pair<String, () -> Any?>>) {
    // The assignment replaces any actions set earlier on this receiver.
    receiver.customActions = entries.map { (label, action) ->
        CustomAccessibilityAction(label) {
            // Whatever the callback returns is discarded.
            action.invoke()
            true
        }
    }
}
