package app.home.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * Shows [text]; when [withDescription] is set and [secondaryText] is empty,
 * the text also gets semantics of its own.
 */
internal fun errorTextContent(
    text: String,
    secondaryText: String,
    withDescription: Boolean,
): @Composable () -> Unit = {
    Text(
        text = text,
        modifier = if (withDescription && secondaryText.length == 0) {
            // mergeDescendants false keeps this node separate from its parent, so the description
            // is read as its own element.
            Modifier.semantics(mergeDescendants = false) { contentDescription = text }
        } else {
            // With a secondary text or no description, no semantics are added.
            Modifier
        },
    )
}
