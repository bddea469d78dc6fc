// Facade: the renamer's names for Compose ui's focus manager (clearFocus) and focus requester
// (requestFocus).
package app.focus

typealias FocusController = androidx.compose.ui.focus.FocusManager
typealias FocusTarget = androidx.compose.ui.focus.FocusRequester
