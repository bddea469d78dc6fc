/*
 * Requests focus and swallows the IllegalStateException thrown while the requester is not yet
 * attached.
 */
package focus

import androidx.compose.ui.focus.FocusRequester

/**
 * Asks for focus; a requester not attached to a node yet (it throws IllegalStateException) is
 * left without it.
 */
fun FocusRequester.requestFocusSafely() {
    try {
        requestFocus()
    } catch (e: IllegalStateException) {
    }
}
