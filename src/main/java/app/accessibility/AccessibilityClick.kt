/*
 * Adds a click action for screen readers only; it does not make the element respond to touch.
 */
package app.accessibility

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics

/**
 * Gives the element a click action that a screen reader announces with [label] and runs through
 * [onClick] (the buttons of the lottery sheets and dialogs).
 */
fun Modifier.accessibilityClick(label: String, onClick: () -> Unit): Modifier =
    semantics {
        onClick(label = label) {
            onClick()
            // Returning true reports the action as handled.
            true
        }
    }
