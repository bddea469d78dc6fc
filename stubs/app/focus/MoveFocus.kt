// Facade: the renamer's top-level name for Compose ui's FocusRequester.requestFocus.
package app.focus

import androidx.compose.ui.focus.FocusRequester

fun moveFocusTo(requester: FocusRequester) = requester.requestFocus()
