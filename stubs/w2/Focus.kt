// Facade for androidx.compose.ui.focus's public types under the shrinker's package w2.
package w2

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState

/** FocusRequester (w2.q_2.b, a static helper under the same name, is not served). */
typealias q_2 = FocusRequester

/** FocusManager (w2.j.a, a static helper under the same name, is not served). */
typealias j = FocusManager

typealias t_2 = FocusState

/** The focus state the focus-changed callbacks receive (FocusStateImpl, read through FocusState). */
typealias u_2 = FocusState

/** isFocused. */
fun FocusState.a(): Boolean = isFocused

/** hasFocus. */
fun FocusState.b(): Boolean = hasFocus
