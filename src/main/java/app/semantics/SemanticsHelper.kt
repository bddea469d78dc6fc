/*
 * Sets a semantics node's content description from a partly built text.
 */
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object SemanticsHelper {
    /** The node's description: the text built so far followed by suffix. */
    fun setText(text: StringBuilder, suffix: String, receiver: SemanticsPropertyReceiver) {
        // append changes the caller's builder, so a second call with the same builder repeats the
        // suffix.
        receiver.contentDescription = text.append(suffix).toString()
    }
}
