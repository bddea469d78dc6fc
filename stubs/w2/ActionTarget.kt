// Facade for androidx.compose.ui.focus.FocusRequester under the invented name w2.ActionTarget, with requestFocus in the static form the code calls (ActionTarget.perform(requester)).
package w2

import androidx.compose.ui.focus.FocusRequester

typealias ActionTarget = FocusRequester

/** requester.requestFocus(). */
fun FocusRequester.Companion.perform(requester: FocusRequester) {
    requester.requestFocus()
}
