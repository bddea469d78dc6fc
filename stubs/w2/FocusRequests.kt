// Facade for FocusRequester.requestFocus() under the shrunk static name the merged lambdas call it by (w2.q_2.b(requester)).
package w2

import androidx.compose.ui.focus.FocusRequester

/** requester.requestFocus(). */
fun FocusRequester.Companion.b(requester: FocusRequester) {
    requester.requestFocus()
}
