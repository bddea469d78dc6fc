/*
 * Keyboard "done" style action that either advances focus or hides the keyboard, depending on a
 * boolean state read at call time.
 */
package app.callbacks3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * isEnabled is read on every invoke, so the behaviour follows the current state. kind only selects
 * the focus direction.
 */
class ToggleStateAction(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val isEnabled: MutableState<Boolean>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when(kind) {
            0 -> {
                // When false, focus moves down. When true, the keyboard is hidden, which does
                // nothing if no controller was supplied.
                if(!isEnabled.value) {
                    focusManager.moveFocus(FocusDirection.Down)
                } else {
                    keyboardController?.hide()
                }
            }
            else -> {
                // Any kind other than 0 moves focus to Next instead of Down.
                if(!isEnabled.value) {
                    focusManager.moveFocus(FocusDirection.Next)
                } else {
                    keyboardController?.hide()
                }
            }
        }
    }

}
