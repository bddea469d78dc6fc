/*
 * Wraps Material's TextButton for use as a dialog action.
 */
package dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/** A dialog's action button: runs onClick; its label is the content the caller gives. */
@Composable
fun DialogActionButton(
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit = {},
) {
    // The default content is empty, so without a label the button is a blank clickable area.
    TextButton(onClick = onClick, content = content)
}
